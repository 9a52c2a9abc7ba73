/*
 * Presenter for the coupon detail screen: in onCreate it asks the model to load the detail and
 * forwards the received bean to the view. The model must already be injected, as
 * CouponDetailPresenterFactory does, before onCreate runs.
 */
package com.module.customer.mvp.wallet.detail;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.customer.bean.CouponDetailBean;

import javax.inject.Inject;

public class CouponDetailPresenter extends BasePresenterImpl<CouponDetailContract.View2, CouponDetailModel>
        implements CouponDetailContract.Presenter<CouponDetailModel> {

    @Inject
    CouponDetailPresenter() {


    }


    @Override
    public void onCreate() {
        model.loadDetail(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                showDetail((CouponDetailBean) o);
            }

            public void showDetail(CouponDetailBean couponDetailBean) {
                view.showCouponDetail(couponDetailBean);
            }
        }));
    }
}
