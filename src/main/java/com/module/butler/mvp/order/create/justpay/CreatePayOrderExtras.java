/*
 * Reads the two launch values from the activity's intent: the string under "id" and the parcelable
 * customer under "bundle_data". Each is null when its extra is absent.
 */
package com.module.butler.mvp.order.create.justpay;

import com.module.common.bean.CustomerBean;

/**
 * Reads the intent extras of CreatePayOrderActivity.
 */
public abstract class CreatePayOrderExtras {

  static String getId(CreatePayOrderActivity target) {
    return target.getIntent().getStringExtra("id");
  }

  static CustomerBean getCustomerBean(CreatePayOrderActivity target) {
    return target.getIntent().getParcelableExtra("bundle_data");
  }
}
