/*
 * Connects the order list view to its model: it passes the filter status into the model, turns
 * each fetch result into a showOrderList call carrying the model's hasMore flag, and relays
 * OrderStatusEvent posts from EventBus to the view. It registers with the default EventBus in
 * onCreate and unregisters in onDestroy, so events arrive only between those calls.
 */
package com.module.customer.mvp.order.fragment;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.customer.bean.OrderBean;
import com.module.customer.eventbus.OrderStatusEvent;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListPresenter extends BasePresenterImpl<OrderListContract.View2, OrderListModel>
    implements OrderListContract.Presenter<OrderListModel> {

  @Inject
  OrderListPresenter() {
  }

  @Override
  public void onCreate() {
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  public void setFilterStatus(int filterStatus) {
    model.filterStatus = filterStatus;
  }

  public void fetchOrders(final boolean refresh) {
    model.loadOrders(
        HandlerObserver.observer(new HandlerObserver.Callback<List<OrderBean.RecordBean>>() {
          @Override
          public void onNext(List<OrderBean.RecordBean> orders) {
            view.showOrderList(orders, refresh, model.hasMore());
          }

          @Override
          public void onFailure(String msg) {
            // On failure the view still gets an empty list, which ends the loading indicators and,
            // when nothing was loaded before, shows the empty view; the message is toasted if not
            // empty.
            view.showOrderList(Collections.emptyList(), refresh, model.hasMore());
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
          }
        }),
        refresh);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void orderStatusChange(OrderStatusEvent event) {
    view.updateOrderStatus(event.orderId, event.newStatus, model.filterStatus);
  }
}
