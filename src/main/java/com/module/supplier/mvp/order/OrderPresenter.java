/*
 * Drives the order list. On create it subscribes to the event bus and sets the title from the
 * model. It loads pages into the view and shows an empty state on failure. It opens the detail
 * screen for a tapped order, and passes order status events to the view for the list's order type.
 * Registration in onCreate is undone in onDestroy.
 */
package com.module.supplier.mvp.order;

import android.app.Activity;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.module.supplier.bean.OrderBean;
import com.module.supplier.eventbus.OrderStatusEvent;
import com.module.supplier.mvp.order.detail.OrderDetailActivity;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPresenter extends BasePresenterImpl<OrderContract.View2, OrderModel>
        implements OrderContract.Presenter<OrderModel> {

    @Inject OrderPresenter() {
    }

    @Override
    public void onCreate() {
        // Registers so that orderStatusChange receives OrderStatusEvent posts. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // The model must already hold bundleData, or the title is null.
        view.showTitle(model.bundleData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so this presenter stops receiving status events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void loadOrderList(final boolean refresh) {
        // The refresh flag both resets the model's page and, in the callback, chooses replace or
        // append.
        model.requestPage(HandlerObserver.observer(new HandlerObserver.Callback() {
            @Override
            public void onNext(Object o) {
                // The unchecked cast relies on unwrapResponse emitting a ResponseBean whose data
                // is the record list.
                showRecords((List) o);
            }

            public void showRecords(List<OrderBean.RecordBean> data) {
                // hasMore is read after unwrapResponse has stored this response's page count.
                view.showRecords(data, refresh, model.hasMore());
            }

            @Override
            public void onFailure(String msg) {
                // The view closes the loading state and, on a refresh, clears the rows before the
                // message is shown.
                view.showEmptyState(refresh);
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
            }

        }), refresh);
    }

    public void openOrderDetail(String orderId) {
        Activity activity = this.view.getHostActivity();
        // typeFlag is 1 only for order type 1084 and 0 for every other type.
        int typeFlag = model.orderType == 1084 ? 1 : 0;
        Class<OrderDetailActivity> target = OrderDetailActivity.class;
        // Builds the detail bundle from the names id and bundle_data and the values orderId and
        // typeFlag.
        ActivityLauncher.startActivityWithBundle(activity, target,
                BundleBuilder.of("id", "bundle_data", orderId, typeFlag));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderStatusChange(OrderStatusEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, so the view can be updated
        // directly.
        view.updateOrderStatus(event.orderId, event.newStatus, model.orderType);
    }
}
