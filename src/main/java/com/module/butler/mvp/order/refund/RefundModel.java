/*
 * Holds the refund request's state, which is the injected order and the reason set by the
 * presenter, and sends both through the API in applyRefund.
 */
package com.module.butler.mvp.order.refund;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.OrderDetailBean;

import javax.inject.Inject;

public class RefundModel extends BaseModelImpl<ButlerApi> implements RefundContract.Model {

  /**
   * These names are paired in order with orderId and reason in applyRefund.
   */
  private static final String[] FIELD_NAMES = { "orderId", "remark" };

  @Inject OrderDetailBean.OrderInfoBean orderInfo;

  /**
   * Null until the presenter's setReason runs; the presenter refuses to submit while it is null or
   * empty.
   */
  String reason;

  @Inject RefundModel() {
  }

  public void applyRefund(HandlerObserver<Object> observer) {
    subscribeResponse(api.applyRefund(buildParams(FIELD_NAMES, orderInfo.orderId, reason)), observer);
  }

}
