/*
 * Supplies the order id for injection by taking the activity from its provider and reading the id
 * from that activity's intent through OrderDetailExtras. Both get and the static provideOrderId
 * ask the provider for the activity on every call. create only wraps the provider in a new
 * factory.
 */
package com.module.butler.mvp.order.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class OrderDetailIdFactory implements Factory<String> {
  private final Provider<OrderDetailActivity> activityProvider;

  public OrderDetailIdFactory(Provider<OrderDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideOrderId(activityProvider);
  }

  public static String provideOrderId(Provider<OrderDetailActivity> activityProvider) {
    return provideOrderIdFromActivity(activityProvider.get());
  }

  public static OrderDetailIdFactory create(Provider<OrderDetailActivity> activityProvider) {
    return new OrderDetailIdFactory(activityProvider);
  }

  public static String provideOrderIdFromActivity(OrderDetailActivity instance) {
    // A missing "id" extra makes checkNotNull throw a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(OrderDetailExtras.extractOrderId(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
