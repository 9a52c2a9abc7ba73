/*
 * Asks CouponModel for coupon pages and hands each result to the view along with the model's
 * has-more flag. It listens on the default EventBus between onCreate and onDestroy. A
 * RefreshCouponEvent posted in that window reloads the first page on the main thread.
 */
package com.module.customer.mvp.wallet.coupons;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.customer.bean.CouponBean;
import com.module.customer.eventbus.RefreshCouponEvent;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponPresenter extends BasePresenterImpl<CouponContract.View, CouponModel> implements CouponContract.Presenter<CouponModel> {

    @Inject
    public CouponPresenter() {
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    public void loadCoupons(boolean isRefresh){
        model.loadCoupons(HandlerObserver.observer(new HandlerObserver.Callback<List<CouponBean.RecordBean>>() {
            @Override
            public void onNext(List<CouponBean.RecordBean> data) {
                // hasMore is read here, after the model has already updated its page counters for
                // this response.
                view.showCoupons(data, isRefresh, model.hasMore());
            }

            @Override
            public void onFailure(String msg) {
                // Sending an empty page still ends the view's loading state, and on a refresh it
                // clears the list. The message is then shown as a toast if it is not empty.
                view.showCoupons(Collections.emptyList(), isRefresh, model.hasMore());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
            }
        }), isRefresh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCoupon(RefreshCouponEvent event){
        loadCoupons(true);
    }
}
