/*
 * Writes the intent-derived order type and title into an OrderModel's package-visible fields after
 * construction.
 */
package com.module.supplier.mvp.order;

public final class OrderModelInjector {
  public static void setOrderType(OrderModel instance, int orderType) {
    instance.orderType = orderType;
  }

  public static void setBundleData(OrderModel instance, String bundleData) {
    instance.bundleData = bundleData;
  }
}
