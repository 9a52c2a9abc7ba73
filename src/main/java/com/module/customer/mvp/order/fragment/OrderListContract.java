/*
 * Defines the order list MVP contract: the view shows pages of order records and patches one
 * order's status, while the model and presenter add nothing beyond the base MVP types.
 */
package com.module.customer.mvp.order.fragment;

import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.OrderBean;

import java.util.List;

public interface OrderListContract {
  interface View2 extends BaseView {
    void showOrderList(List<OrderBean.RecordBean> orders, boolean refresh, boolean hasMore);

    void updateOrderStatus(String orderId, int status, int filterStatus);
  }

  interface Model extends BaseModel {}

  interface Presenter<M extends OrderListContract.Model>
      extends BasePresenter<OrderListContract.View2, M> {}
}
