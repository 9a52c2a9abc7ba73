/*
 * Provides the coupon id as a Long by taking the current activity from its provider and delegating
 * to CouponDetailModule.provideCouponId. The primitive long is boxed on return from getCouponId,
 * so an intent without an "id" extra yields -1 rather than null.
 */
package com.module.customer.mvp.wallet.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponIdFactory implements Factory<Long> {
  private final Provider<CouponDetailActivity> activityProvider;

  public CouponIdFactory(Provider<CouponDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return getCouponId(activityProvider);
  }

  public static Long getCouponId(Provider<CouponDetailActivity> activityProvider) {
    return provideCouponIdValue(activityProvider.get());
  }

  public static CouponIdFactory create(Provider<CouponDetailActivity> activityProvider) {
    return new CouponIdFactory(activityProvider);
  }

  public static long provideCouponIdValue(CouponDetailActivity activity) {
    return CouponDetailModule.provideCouponId(activity);
  }
}
