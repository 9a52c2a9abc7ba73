package com.module.supplier.mvp.product.detail.service;

/**
 * Writes the model's package-private fields, so it must stay in the model's package.
 */
public final class ServiceDetailModelInjector {
  public static void setServiceId(ServiceDetailModel instance, long newValue) {
    instance.serviceId = newValue;
  }

  public static void setType(ServiceDetailModel instance, int newValue) {
    instance.type = newValue;
  }
}
