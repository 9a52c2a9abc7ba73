/*
 * Reads the two extras that open an order detail screen: the id string, which is null when absent,
 * and the bundle_data int, which is 0 when absent.
 */
package com.module.supplier.mvp.order.detail;

public abstract class OrderDetailIntentExtras {
  static String getOrderId(OrderDetailActivity activity) {
    return activity.getIntent().getStringExtra("id");
  }

  static int getBundleData(OrderDetailActivity activity) {
    return activity.getIntent().getIntExtra("bundle_data", 0);
  }
}
