/*
 * Supplies the int stored under the bundle_data intent extra of an OrderDetailActivity as an
 * injectable Integer. get and provideBundleData both go through the static helpers. These ask the
 * activity provider for its current instance and read the extra through OrderDetailIntentExtras,
 * and the int is autoboxed on return.
 */
package com.module.supplier.mvp.order.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailBundleDataFactory implements Factory<Integer> {
  private final Provider<OrderDetailActivity> activityProvider;

  public OrderDetailBundleDataFactory(Provider<OrderDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return provideBundleData();
  }

  public Integer provideBundleData() {
    return provideBundleDataFrom(activityProvider);
  }

  public static Integer provideBundleDataFrom(Provider<OrderDetailActivity> activityProvider) {
    return bundleDataOf(activityProvider.get());
  }

  public static OrderDetailBundleDataFactory create(Provider<OrderDetailActivity> activityProvider) {
    return new OrderDetailBundleDataFactory(activityProvider);
  }

  /**
   * Gives 0 when the intent has no bundle_data extra, because the read uses 0 as its default.
   */
  public static int bundleDataOf(OrderDetailActivity activity) {
    return OrderDetailIntentExtras.getBundleData(activity);
  }
}
