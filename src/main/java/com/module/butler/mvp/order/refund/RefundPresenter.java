/*
 * Drives the refund screen: onCreate shows the order price, setReason records the typed text on
 * the model, and submitRefund checks that text before asking the model to send the request.
 */
package com.module.butler.mvp.order.refund;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;

import javax.inject.Inject;

public class RefundPresenter extends BasePresenterImpl<RefundContract.RefundView, RefundModel>
        implements RefundContract.Presenter<RefundModel> {

  @Inject RefundPresenter() {}

  @Override public void onCreate() {
    view.showAmount(String.valueOf(model.orderInfo.orderPrice));
  }

  public void submitRefund() {
    // A null or empty reason stops here with a prompt toast, and no request is sent.
    if (Strings.isNullOrEmpty(model.reason)) {
      ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请输入退款原因");
      return;
    }
    model.applyRefund(HandlerObserver.observer(new ViewObserver<Object>(view) {
      // On completion the screen shows a success toast and closes itself; onNext ignores the
      // response body.
      @Override public void onComplete() {
        super.onComplete();
        ToastUtils.showToastIfNotEmpty(RefundPresenter.this.view.getHostActivity(), "退款申请成功");
        RefundPresenter.this.view.getHostActivity().finish();
      }

      @Override public void onNext(Object data) {
      }
    }));
  }

  public void setReason(String reason) {
    model.reason = reason;
  }
}
