/*
 * Writes injected values straight into OrderDetailModel's package-visible fields. Note that the
 * bundle_data value goes into the field named mode.
 */
package com.module.supplier.mvp.order.detail;

import com.base.core.db.ServantTagDao;

public final class OrderDetailFieldInjector {
  public static void setId(OrderDetailModel instance, String id) {
    instance.orderId = id;
  }

  public static void setBundleData(OrderDetailModel instance, int bundleData) {
    instance.mode = bundleData;
  }

  public static void setTagDao(OrderDetailModel instance, ServantTagDao tagDao) {
    instance.tagDao = tagDao;
  }
}
