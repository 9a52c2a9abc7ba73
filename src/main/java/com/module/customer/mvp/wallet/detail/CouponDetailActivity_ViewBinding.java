/*
 * Wires CouponDetailActivity's annotated fields and click handler to views found under a source
 * view, and undoes that wiring on unbind. The constructor looks up each required view by id and
 * casts it to its field's type. The button view is kept here so its listener can be removed later,
 * and unbind may run only once per binding.
 */
package com.module.customer.mvp.wallet.detail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  private View btnUseView;

  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    target.couponValue = Utils.findRequiredViewAsType(source, R.id.coupon_value, "field 'couponValue'", TextView.class);
    target.couponName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'couponName'", TextView.class);
    target.conditionText = Utils.findRequiredViewAsType(source, R.id.condition_text, "field 'conditionText'", TextView.class);
    target.validateText = Utils.findRequiredViewAsType(source, R.id.validate_text, "field 'validateText'", TextView.class);
    View view;
    // The button is looked up once and serves both the field and the click listener, which is why
    // the description names both.
    view = Utils.findRequiredView(source, R.id.btn_use, "field 'btnUse' and method 'use'");
    target.btnUse = Utils.castView(view, R.id.btn_use, "field 'btnUse'", TextView.class);
    btnUseView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap runs use only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.use();
      }
    });
    target.lvDesc = Utils.findRequiredViewAsType(source, R.id.lv_desc, "field 'lvDesc'", ListView.class);
  }

  @Override
  public void unbind() {
    CouponDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponValue = null;
    target.couponName = null;
    target.conditionText = null;
    target.validateText = null;
    target.btnUse = null;
    target.lvDesc = null;

    btnUseView.setOnClickListener(null);
    btnUseView = null;
  }
}
