/*
 * Declares the roles for the order tab screen. The view receives the tab items together with their
 * matching fragments, and is told which tab position to select.
 */
package com.module.customer.mvp.order;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.mvp.order.fragment.OrderListFragment;

import java.util.List;

public interface OrderTypeContract {

    interface View2 extends BaseView {

        void showModules(List<ModuleItemBean> moduleItems, List<OrderListFragment> moduleFragments);

        /**
         * The presenter calls this only after the model reports that the selection changed.
         */
        void selectTab(int position);

    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }

    interface Model extends BaseModel {

    }
}
