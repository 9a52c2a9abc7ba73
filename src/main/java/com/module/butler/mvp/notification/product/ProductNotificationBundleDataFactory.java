/*
 * Supplies the String stored in the activity's intent under "bundle_data", for injection into the
 * model. Each get resolves the activity provider and reads the extra again. The instance method,
 * the provider-taking static and the activity-taking static all end in the same final call.
 */
package com.module.butler.mvp.notification.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductNotificationBundleDataFactory implements Factory<String> {
  private final Provider<ProductNotificationActivity> activity;

  @Override
  public String get() {
    return provideBundleData();
  }

  public ProductNotificationBundleDataFactory(Provider<ProductNotificationActivity> activity) {
    this.activity = activity;
  }

  public String provideBundleData() {
    return provideBundleData(activity);
  }

  public static String provideBundleData(Provider<ProductNotificationActivity> activity) {
    return provideBundleData(activity.get());
  }

  public static ProductNotificationBundleDataFactory create(
      Provider<ProductNotificationActivity> activity) {
    return new ProductNotificationBundleDataFactory(activity);
  }

  public static String provideBundleData(ProductNotificationActivity activity) {
    // A missing extra gives null, and checkNotNull then throws with this message instead of
    // passing null on to the model.
    return Preconditions.checkNotNull(ProductNotificationIntentReader.getIntentBundleData(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
