/*
 * Reads the order id from the "id" string extra of the activity's intent.
 */
package com.module.customer.mvp.order.detail;

public abstract class OrderDetailModule {
  static String provideOrderId(OrderDetailActivity activity) {
    return activity.getIntent().getStringExtra("id");
  }
}
