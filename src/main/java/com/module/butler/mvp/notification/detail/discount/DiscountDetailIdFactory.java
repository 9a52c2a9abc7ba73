/*
 * Supplies the product id as a Long by reading it from the activity through
 * DiscountDetailModule.provideId. get, provideInstance and provideFromActivity are nested layers
 * of that one lookup, and create wraps a provider of the activity.
 */
package com.module.butler.mvp.notification.detail.discount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountDetailIdFactory implements Factory<Long> {

  private final Provider<DiscountDetailActivity> activityProvider;

  public DiscountDetailIdFactory(Provider<DiscountDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return provideInstance(activityProvider);
  }

  public static Long provideInstance(Provider<DiscountDetailActivity> activityProvider) {
    return provideFromActivity(activityProvider.get());
  }

  public static DiscountDetailIdFactory create(Provider<DiscountDetailActivity> activityProvider) {
    return new DiscountDetailIdFactory(activityProvider);
  }

  /**
   * The long result is boxed to Long by its callers, and it is -1 when the launch intent has no id
   * extra.
   */
  public static long provideFromActivity(DiscountDetailActivity activity) {
    return DiscountDetailModule.provideId(activity);
  }
}
