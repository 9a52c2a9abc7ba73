/*
 * Writes the package-private couponId field of a model; CouponDetailModelFactory uses it.
 */
package com.module.customer.mvp.wallet.detail;

public final class CouponDetailModelInjector {
    public static void setCouponId(CouponDetailModel couponDetailModel, long couponId) {
        couponDetailModel.couponId = couponId;
    }
}
