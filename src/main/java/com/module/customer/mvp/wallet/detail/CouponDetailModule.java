/*
 * Reads the coupon id from the activity's intent extra "id", yielding -1 when the extra is absent.
 */
package com.module.customer.mvp.wallet.detail;

public abstract class CouponDetailModule {
    static long provideCouponId(CouponDetailActivity activity)
    {
        return activity.getIntent().getLongExtra("id",-1);
    }
}
