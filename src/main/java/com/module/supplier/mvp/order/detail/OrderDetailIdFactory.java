/*
 * Supplies the order id string from an OrderDetailActivity's id intent extra for injection. Each
 * get resolves the activity from the provider at call time and reads the extra through
 * OrderDetailIntentExtras.
 */
package com.module.supplier.mvp.order.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailIdFactory implements Factory<String> {
  private final Provider<OrderDetailActivity> activityProvider;

  public OrderDetailIdFactory(Provider<OrderDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideId();
  }

  public String provideId() {
    return provideIdFrom(activityProvider);
  }

  public static String provideIdFrom(Provider<OrderDetailActivity> activityProvider) {
    return idOf(activityProvider.get());
  }

  public static OrderDetailIdFactory create(Provider<OrderDetailActivity> activityProvider) {
    return new OrderDetailIdFactory(activityProvider);
  }

  public static String idOf(OrderDetailActivity activity) {
    // checkNotNull throws a NullPointerException with this message when the activity was started
    // without an id extra, so a missing id fails here at injection rather than later in the model.
    return Preconditions.checkNotNull(OrderDetailIntentExtras.getOrderId(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
