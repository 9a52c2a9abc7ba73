/*
 * Supplies the integer stored in the activity's intent under "id". Each get resolves the activity
 * provider and reads the extra again, and all three provideId methods end in the same final call.
 */
package com.module.butler.mvp.notification.product;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNotificationIdFactory implements Factory<Integer> {
  private final Provider<ProductNotificationActivity> activity;

  @Override
  public Integer get() {
    return provideId();
  }

  public ProductNotificationIdFactory(Provider<ProductNotificationActivity> activity) {
    this.activity = activity;
  }

  public Integer provideId() {
    return provideId(activity);
  }

  public static Integer provideId(Provider<ProductNotificationActivity> activity) {
    return provideId(activity.get());
  }

  public static ProductNotificationIdFactory create(
      Provider<ProductNotificationActivity> activity) {
    return new ProductNotificationIdFactory(activity);
  }

  /**
   * Returns a primitive int that is boxed by the Integer methods above; an intent without "id"
   * yields 0, so these methods never return null.
   */
  public static int provideId(ProductNotificationActivity activity) {
    return ProductNotificationIntentReader.getIntentId(activity);
  }
}
