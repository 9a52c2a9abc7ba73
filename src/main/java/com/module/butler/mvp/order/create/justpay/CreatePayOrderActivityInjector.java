/*
 * Writes an already built PayOrderFragment into the activity's package-private field, which is why
 * this class sits in the activity's package.
 */
package com.module.butler.mvp.order.create.justpay;

import com.module.butler.mvp.order.create.type.pay.PayOrderFragment;

/**
 * Sets the injected fragment on CreatePayOrderActivity.
 **/
public final class CreatePayOrderActivityInjector {

  public static void injectFragment(CreatePayOrderActivity createPayOrderActivity,
      PayOrderFragment fragment) {
    createPayOrderActivity.payOrderFragment = fragment;
  }
}
