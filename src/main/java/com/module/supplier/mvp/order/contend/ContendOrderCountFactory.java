/*
 * Supplies the int "id" extra of ContendOrderActivity, boxed as Integer, for the model's contendId
 * field.
 */
package com.module.supplier.mvp.order.contend;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContendOrderCountFactory implements Factory<Integer> {
  private final Provider<ContendOrderActivity> activityProvider;

  public ContendOrderCountFactory(Provider<ContendOrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return provideContendId(activityProvider);
  }

  public static Integer provideContendId(Provider<ContendOrderActivity> activityProvider) {
    return proxyProvideContendId(activityProvider.get());
  }

  public static ContendOrderCountFactory create(Provider<ContendOrderActivity> activityProvider) {
    return new ContendOrderCountFactory(activityProvider);
  }

  /**
   * Never null: an absent "id" reads as 0, so ContendOrderModelFactory can unbox
   * contendIdProvider.get() without a NullPointerException.
   */
  public static int proxyProvideContendId(ContendOrderActivity instance) {
    return ContendOrderActivityArgs.extractContendId(instance);
  }
}
