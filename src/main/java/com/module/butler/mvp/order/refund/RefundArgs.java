/*
 * Reads the order passed to the refund screen as the serializable "bundle_data" intent extra,
 * which yields null when the extra is missing.
 */
package com.module.butler.mvp.order.refund;

import com.module.butler.bean.OrderDetailBean;

public abstract class RefundArgs {
  static OrderDetailBean.OrderInfoBean readOrderInfo(RefundActivity activity) {
    return ((OrderDetailBean.OrderInfoBean) activity.getIntent().getSerializableExtra("bundle_data"));
  }

}
