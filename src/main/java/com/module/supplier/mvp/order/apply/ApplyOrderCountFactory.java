/*
 * Supplies the int "bundle_data2" extra of ApplyOrderActivity, boxed as Integer, for the model's
 * mode field; each get reads the activity's intent again.
 */
package com.module.supplier.mvp.order.apply;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyOrderCountFactory implements Factory<Integer> {
  private final Provider<ApplyOrderActivity> activityProvider;

  public ApplyOrderCountFactory(Provider<ApplyOrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return provideMode(activityProvider);
  }

  public static Integer provideMode(Provider<ApplyOrderActivity> activityProvider) {
    return proxyProvideMode(activityProvider.get());
  }

  public static ApplyOrderCountFactory create(Provider<ApplyOrderActivity> activityProvider) {
    return new ApplyOrderCountFactory(activityProvider);
  }

  /**
   * Cannot yield null: a missing extra reads as 0, which autoboxes to Integer 0 on the way out of
   * provideMode.
   */
  public static int proxyProvideMode(ApplyOrderActivity instance) {
    return ApplyOrderActivityArgs.extractMode(instance);
  }
}
