/*
 * Supplies the order id for the order detail screen as a Dagger factory: get pulls the activity
 * from its provider, reads the id through OrderDetailModule.provideOrderId, and fails fast when
 * that yields null.
 */
package com.module.customer.mvp.order.detail;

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
    return getOrderId(activityProvider);
  }

  public static String getOrderId(Provider<OrderDetailActivity> activityProvider) {
    return getOrderId(activityProvider.get());
  }

  public static OrderDetailIdFactory create(Provider<OrderDetailActivity> activityProvider) {
    return new OrderDetailIdFactory(activityProvider);
  }

  /**
   * A missing "id" extra gives null, so Preconditions.checkNotNull throws with the given message
   * instead of passing null on to the model.
   */
  public static String getOrderId(OrderDetailActivity activity) {
    return Preconditions.checkNotNull(
        OrderDetailModule.provideOrderId(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
