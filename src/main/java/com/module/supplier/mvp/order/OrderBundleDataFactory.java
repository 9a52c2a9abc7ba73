/*
 * Provides the string extra bundle_data from the OrderActivity's intent, which OrderModel keeps as
 * bundleData and the presenter shows as the title. The instance methods fetch the activity from
 * the provider and delegate to the static overloads. The last overload reads the extra through
 * OrderIntentHelper and rejects null.
 */
package com.module.supplier.mvp.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderBundleDataFactory implements Factory {
  private final Provider<OrderActivity> activityProvider;

  @Override
  public Object get() {
    return provideBundleData();
  }

  public OrderBundleDataFactory(Provider<OrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public String provideBundleData() {
    // Fetches the activity from the stored provider on each call.
    return provideBundleData(activityProvider);
  }

  public static String provideBundleData(Provider<OrderActivity> activityProvider) {
    return provideBundleData(activityProvider.get());
  }

  public static OrderBundleDataFactory create(Provider<OrderActivity> activityProvider) {
    return new OrderBundleDataFactory(activityProvider);
  }
  
  public static String provideBundleData(OrderActivity activity) {
    // If the intent has no bundle_data extra, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(OrderIntentHelper.getBundleData(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
