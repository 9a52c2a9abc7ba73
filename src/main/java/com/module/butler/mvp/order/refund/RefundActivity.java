/*
 * Screen where the user types a refund reason and submits it. Each text edit pushes the reason
 * into the presenter and updates a length counter. The submit button hides the keyboard and asks
 * the presenter to send the request, and the presenter calls showAmount to display the order
 * price.
 */
package com.module.butler.mvp.order.refund;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.module.butler.R;
import com.module.butler.R2;

public class RefundActivity extends BaseMVPActivity<RefundContract.RefundView, RefundModel, RefundPresenter>
        implements ToolbarHost, RefundContract.RefundView {

  @BindView(R2.id.reason_edit) EditText reasonEdit;
  @BindView(R2.id.reason_length) TextView reasonLength;
  @BindView(R2.id.amount_text) TextView amountText;

  @Override protected int getLayoutId() {
    return R.layout.but_act_order_refund;
  }

  @Override protected void initViews() {
    // The counter reads 0 before any text arrives.
    reasonLength.setText(getString(R.string.but_text_remark_length, 0));
    // The reason is stored on every change the watcher reports, so submit sends whatever text the
    // watcher last delivered.
    reasonEdit.addTextChangedListener(new DelayedTextWatcher(s -> {
      presenter.setReason(s);
      reasonLength.setText(getString(R.string.but_text_remark_length, s.length()));
    }));
  }

  @OnClick(R2.id.btn_submit)
  public void submit() {
    KeyboardUtils.hideKeyboard(this, reasonEdit);
    presenter.submitRefund();
  }

  @Override public void showAmount(String amount) {
    amountText.setText(amount);
  }
}
