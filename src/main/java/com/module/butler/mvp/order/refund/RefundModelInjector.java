/*
 * Writes the order straight into a RefundModel's package-visible field after construction, for use
 * by RefundModel_Factory.
 */
package com.module.butler.mvp.order.refund;

import com.module.butler.bean.OrderDetailBean;

public final class RefundModelInjector {
  public static void injectOrderInfo(RefundModel instance, OrderDetailBean.OrderInfoBean orderInfo) {
    instance.orderInfo = orderInfo;
  }
}
