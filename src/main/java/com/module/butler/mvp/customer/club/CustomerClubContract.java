/*
 * Groups the model, view and presenter interfaces for the customer club list screen.
 */
package com.module.butler.mvp.customer.club;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.CustomerClubBean;

import java.util.List;

/**
 * 客户俱乐部
 */
public interface CustomerClubContract {
    interface Model extends BaseModel {
    }

    interface View2 extends BaseView {

        /**
         * One page of customers: replaced on refresh, appended otherwise; hasMore turns load-more
         * on or off.
         */
        void showCustomers(List<CustomerClubBean.RecordBean> list, boolean isRefresh, boolean hasMore);

        /**
         * Drops one row by adapter position.
         */
        void removeItem(int position);
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }
}
