/*
 * Dagger factory that returns the activity's "bundle_data" string extra. It reads the extra from
 * the OrderActivity that its provider supplies on each call to get.
 */
package com.module.butler.mvp.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderBundleDataFactory implements Factory<String> {
  private final Provider<OrderActivity> activityProvider;

  public OrderBundleDataFactory(Provider<OrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideBundleData(activityProvider);
  }

  public static String provideBundleData(Provider<OrderActivity> activityProvider) {
    return provideBundleData(activityProvider.get());
  }

  public static OrderBundleDataFactory create(Provider<OrderActivity> activityProvider) {
    return new OrderBundleDataFactory(activityProvider);
  }

  /**
   * Throws a NullPointerException with this message when the intent has no "bundle_data" extra,
   * because the provided value must not be null.
   */
  public static String provideBundleData(OrderActivity instance) {
    return Preconditions.checkNotNull(OrderActivityArgs.getBundleData(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
