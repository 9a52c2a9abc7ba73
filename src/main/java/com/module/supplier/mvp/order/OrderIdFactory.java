/*
 * Provides the int extra id from the OrderActivity's intent as the model's order type. The static
 * overloads fetch the activity and read the extra through OrderIntentHelper. The result is boxed
 * to Integer on its way out of provideOrderType.
 */
package com.module.supplier.mvp.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderIdFactory implements Factory {
  private final Provider<OrderActivity> activityProvider;

  @Override
  public Object get() {
    return provideOrderType();
  }

  public OrderIdFactory(Provider<OrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public Integer provideOrderType() {
    return provideOrderType(activityProvider);
  }

  public static Integer provideOrderType(Provider<OrderActivity> activityProvider) {
    return provideOrderType(activityProvider.get());
  }

  public static OrderIdFactory create(Provider<OrderActivity> activityProvider) {
    return new OrderIdFactory(activityProvider);
  }
  
  public static int provideOrderType(OrderActivity activity) {
    // Returns 0 when the intent has no id extra. OrderModel then takes its default case and issues
    // no request.
    return OrderIntentHelper.getOrderType(activity);
  }
}
