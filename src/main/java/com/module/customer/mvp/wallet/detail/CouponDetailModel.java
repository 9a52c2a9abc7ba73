/*
 * Model for the coupon detail screen: it carries the coupon id read from the launching intent and
 * offers loadDetail, which CouponDetailPresenter calls from onCreate.
 */
package com.module.customer.mvp.wallet.detail;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.CouponDetailBean;

import javax.inject.Inject;

public class CouponDetailModel extends BaseModelImpl<CustomerApi> implements CouponDetailContract.Model {
    @Inject
    long couponId;

    @Inject
    CouponDetailModel() {
    }


    public void loadDetail(HandlerObserver<CouponDetailBean> observer) {
    }
}
