/*
 * Writes the order id and tag dao straight into an OrderDetailModel's fields;
 * OrderDetailModelFactory.newModel calls both right after creating the model.
 */
package com.module.customer.mvp.order.detail;

import com.base.core.db.ServantTagDao;

public final class OrderDetailModelInjector {
  public static void setOrderId(OrderDetailModel instance, String orderId) {
    instance.orderId = orderId;
  }

  public static void setTagManager(OrderDetailModel instance, ServantTagDao tagManager) {
    instance.tagManager = tagManager;
  }
}
