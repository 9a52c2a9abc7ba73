/*
 * Declares the view, model and presenter roles of the order list screen. The view methods cover
 * the title, page results, the failure state and per-order status updates.
 */
package com.module.supplier.mvp.order;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.supplier.bean.OrderBean;

import java.util.List;

public interface OrderContract {

    interface View2 extends BaseView {

        /**
         * Receives the model's bundleData when the presenter is created.
         */
        void showTitle(String title);

        /**
         * data holds one page of orders. refresh chooses replace over append, and hasMore controls
         * load-more.
         */
        void showRecords(List<OrderBean.RecordBean> data, boolean refresh, boolean hasMore);

        /**
         * Called on load failure. refresh tells whether the rows should be cleared.
         */
        void showEmptyState(boolean refresh);

        /**
         * Applies a new status to the row with this orderId. orderType is the list's own type.
         */
        void updateOrderStatus(String orderId, int status, int orderType);
    }

    interface Model extends BaseModel {
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }
}
