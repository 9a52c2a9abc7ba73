/*
 * Reads the order id from the launching activity intent's "id" string extra.
 */
package com.module.butler.mvp.order.detail;

public abstract class OrderDetailExtras {
  static String extractOrderId(OrderDetailActivity instance) {
    return instance.getIntent()
            .getStringExtra("id");
  }
}
