/*
 * Ties the module-choice screen's view, model and presenter together. The view only has to display
 * a list of module items, and the presenter is typed to that view.
 */
package com.module.butler.mvp.order.create.type.module;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.ModuleBean;

import java.util.List;

public interface ModuleChoiceContract {
    interface View2 extends BaseView {
        void showModuleItems(List<ModuleBean.ModuleItemBean> moduleItems);
    }

    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }
}
