/*
 * Declares the screen's view contract: the presenter pushes the loaded list through showSubTailors
 * and asks for a single row to be dropped by position through removeItem, while Model and
 * Presenter add nothing to their base types.
 */
package com.module.butler.mvp.subtailor;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.SubTailorBean;

import java.util.List;

public interface SubTailorContract {

    interface View2 extends BaseView {
        void showSubTailors(List<SubTailorBean> subTailorList);

        void removeItem(int position);
    }

    interface Model extends BaseModel {
    }

    interface Presenter<T extends Model> extends BasePresenter<View2, T> {
    }
}
