/*
 * Declares the menu screen's contract: the view accepts the menu list through showMenu, while the
 * presenter and model interfaces add nothing to their base types.
 */
package com.module.customer.mvp.require.housekeep.menu;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.HouseKeepMenuBean;

import java.util.List;

public interface HouseKeepMenuContract {

    interface View2 extends BaseView {

        void showMenu(List<HouseKeepMenuBean> data);
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }

    interface Model extends BaseModel {

    }
}
