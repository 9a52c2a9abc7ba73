/*
 * Connects the order-status list to its model. It stores the chosen order type in the model, asks
 * for the first or next page, passes the result or the failure to the view, and opens the detail
 * screen for a tapped order. Between onCreate and onDestroy it also listens on the default
 * EventBus for order status changes. It passes each change to the view together with the current
 * order type.
 */
package com.module.supplier.mvp.order.status;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.module.supplier.bean.OrderBean;
import com.module.supplier.eventbus.OrderStatusEvent;
import com.module.supplier.mvp.order.detail.OrderDetailActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderStatusPresenter extends BasePresenterImpl<OrderStatusContract.View2, OrderStatusModel>
        implements OrderStatusContract.Presenter<OrderStatusModel> {

    @Inject
    OrderStatusPresenter() {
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

    public void loadOrders(boolean isRefresh) {
        model.loadOrders(HandlerObserver.observer(new HandlerObserver.Callback<List<OrderBean.RecordBean>>() {
            @Override
            public void onNext(List<OrderBean.RecordBean> list) {
                // hasMore is read after the model's reply handling has updated its page count, so
                // it reflects the page that just arrived.
                view.showOrders(list, isRefresh, model.hasMore());
            }

            @Override
            public void onFailure(String message) {
                // An empty list is still passed on failure so that the view ends its loading
                // state; on a refresh this also clears the rows.
                view.showOrders(Collections.emptyList(), isRefresh, model.hasMore());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
            }
        }), isRefresh);
    }

    public void setOrderType(int orderType) {
        // Takes effect on the next loadOrders call; rows already shown are not reloaded here.
        model.orderType = orderType;
    }

    public void openDetail(String orderId) {
        // The keys id and bundle_data match what OrderDetailIntentExtras reads on the detail side,
        // and 0 is sent as the bundle_data value.
        ActivityLauncher.startActivityWithBundle(
                view.getHostActivity(),
                OrderDetailActivity.class,
                BundleBuilder.of("id", "bundle_data", orderId, 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderStatusChange(OrderStatusEvent event) {
        view.updateItem(event.orderId, event.newStatus, model.orderType);
    }
}
