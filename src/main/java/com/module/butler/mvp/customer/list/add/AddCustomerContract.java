/*
 * Declares the roles for the add-customer screen: the view shows pages of invitation history and
 * clears its form, while the model and presenter add nothing to their base types.
 */
package com.module.butler.mvp.customer.list.add;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.InviteHistoryBean;

import java.util.List;

public interface AddCustomerContract {

    interface View2 extends BaseView {
        void showRecords(List<InviteHistoryBean.RecordBean> records, boolean replace, boolean canLoadMore);

        void clearForm();
    }

    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }

}
