/*
 * Assigns the order id and tag DAO directly to the model's package-private fields;
 * OrderDetailModelFactory calls both after construction.
 */
package com.module.butler.mvp.order.detail;

import com.base.core.db.ServantTagDao;

@SuppressWarnings("unchecked")

public final class OrderDetailModelMembersInjector  {
  

  public static void injectOrderId(OrderDetailModel instance, String orderId) {
    instance.orderId = orderId;
  }

  public static void injectServantTagDao(OrderDetailModel instance, ServantTagDao servantTagDao) {
    instance.servantTagDao = servantTagDao;
  }
}
