/*
 * Sets the model's injected type and bundleData fields from outside the class; the model factory
 * calls both right after constructing the model.
 */
package com.module.butler.mvp.notification.product;

public final class ProductNotificationModelMembersInjector {
  public static void setType(ProductNotificationModel instance, int type) {
    instance.type = type;
  }

  public static void setBundleData(ProductNotificationModel instance, String bundleData) {
    instance.bundleData = bundleData;
  }
}
