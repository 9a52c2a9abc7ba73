/*
 * Declares the view, model and presenter roles of the new-customer list screen. The view receives
 * pages of customer records and row removals, and the model and presenter add nothing to their
 * base types.
 */
package com.module.butler.mvp.customer.list;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.NewCustomerBean;

import java.util.List;

public interface NewCustomerContract {

    interface View2 extends BaseView {
        void showCustomers(List<NewCustomerBean.RecordBean> customers, boolean replace, boolean canLoadMore);

        void removeCustomer(int index);
    }

    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }

}
