/*
 * Drives the contend order screen. It starts the model's poll and sends each result to the view,
 * sends grab requests and removes a grabbed order's row when the grab completes, and removes rows
 * whenever an OrderStatusEvent arrives on the event bus. Registration with the bus lasts from
 * onCreate to onDestroy.
 */
package com.module.supplier.mvp.order.contend;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.module.supplier.bean.OrderBean;
import com.module.supplier.eventbus.OrderStatusEvent;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContendOrderPresenter extends BasePresenterImpl<ContendOrderContract.View2, ContendOrderModel> implements ContendOrderContract.Presenter<ContendOrderModel> {
    @Inject
    ContendOrderPresenter() {
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        // The title is the contend screen's "bundle_data" extra, stored in the model.
        view.showTitle(model.bundleData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus keeps a reference to this presenter and goes on
        // delivering events after the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    public void loadOrders() {
        model.pollOrders(HandlerObserver.observer(new SimpleObserver<List<OrderBean.RecordBean>>() {
            @Override
            public void onNext(List<OrderBean.RecordBean> data) {
                showOrders(data);
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
                // A failed load shows the message, if there is one, and clears the list so that
                // stale rows do not remain.
                showOrders(Collections.emptyList());
            }

            private void showOrders(List<OrderBean.RecordBean> data) {
                view.showOrders(data);
            }
        }));
    }

    public void grabOrder(final String orderId) {
        model.grabOrder(orderId, HandlerObserver.observer(new ViewObserver<Object>(view) {

            @Override
            public void onComplete() {
                // Row removal waits for onComplete, so a grab that ends in an error leaves the row
                // in place.
                super.onComplete();

                ContendOrderPresenter.this.view.removeOrder(orderId);
            }

            @Override
            public void onNext(Object data) {

            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderStatusChange(OrderStatusEvent event) {
        view.removeOrder(event.orderId);
    }

}
