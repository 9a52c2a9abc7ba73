/*
 * Supplies the discount id as a Dagger Factory<Long>. Each get() takes the activity from its
 * provider and reads the id through DiscountDetailIdModule, so the value comes from that
 * activity's launch intent.
 */
package com.module.customer.mvp.discount.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountDetailIdFactory implements Factory<Long> {
  private final Provider<DiscountDetailActivity> activityProvider;

  @Override
  public Long get() {
    return createDiscountId();
  }

  public DiscountDetailIdFactory(Provider<DiscountDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public Long createDiscountId() {
    return provideDiscountId(activityProvider);
  }

  /**
   * Calls the provider on every invocation, so the id is read again from the current activity each
   * time.
   */
  public static Long provideDiscountId(Provider<DiscountDetailActivity> activityProvider) {
    return discountIdOf(activityProvider.get());
  }

  public static DiscountDetailIdFactory create(Provider<DiscountDetailActivity> activityProvider) {
    return new DiscountDetailIdFactory(activityProvider);
  }

  public static long discountIdOf(DiscountDetailActivity activity) {
    return DiscountDetailIdModule.provideDiscountId(activity);
  }
}
