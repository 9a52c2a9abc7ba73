/*
 * Attaches ExchangeActivity's two input fields and its exchange and scan click handlers to views
 * found under a source view, and detaches them in unbind. The two buttons are not assigned to
 * activity fields; their views are kept here only so unbind can remove the listeners. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.module.customer.mvp.wallet.exchange;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View btnExchangeView;

  private View btnScanView;

  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    target.couponNumEdit = Utils.findRequiredViewAsType(source, R.id.coupon_num_edit, "field 'couponNumEdit'", EditText.class);
    target.couponSecretEdit = Utils.findRequiredViewAsType(source, R.id.coupon_secret_edit, "field 'couponSecretEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'doExchange'");
    btnExchangeView = view;
    // Debounced listeners ignore rapid repeat taps, so a double tap on exchange starts only one
    // query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doExchange();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'scan'");
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponNumEdit = null;
    target.couponSecretEdit = null;

    // Clearing the listeners drops the anonymous listeners that captured target, so the buttons no
    // longer reach the activity.
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
