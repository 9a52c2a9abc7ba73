/*
 * Sets the model's package-private serviceId and type from outside the class;
 * ServiceDetailModelFactory calls these after constructing the model.
 */
package com.module.supplier.mvp.product.detail.service;

public final class ServiceDetailModelInjector {
  public static void setServiceId(ServiceDetailModel instance, long serviceId) {
    instance.serviceId = serviceId;
  }

  public static void setType(ServiceDetailModel instance, int type) {
    instance.type = type;
  }
}
