/*
 * Writes the product type and id directly into the model's package-private fields, bypassing any
 * constructor.
 */
package com.module.butler.mvp.notification.detail.service;

public final class ServiceDetailModelInjector {
  public static void injectType(ServiceDetailModel instance, int type) {
    instance.productType = type;
  }

  public static void injectId(ServiceDetailModel instance, long id) {
    instance.productId = id;
  }
}
