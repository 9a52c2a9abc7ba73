/*
 * Declares the three roles of the order-status screen: a presenter tied to View2 and a model, a
 * view that receives pages of orders and single-row status updates, and a model with nothing
 * beyond BaseModel.
 */
package com.module.supplier.mvp.order.status;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.supplier.bean.OrderBean;

import java.util.List;

public interface OrderStatusContract {
    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }

    interface View2 extends BaseView {
        void showOrders(List<OrderBean.RecordBean> list, boolean isRefresh, boolean hasMore);
        void updateItem(String orderId, int newOrderStatus,int orderType);
    }

    interface Model extends BaseModel {
    }
}
