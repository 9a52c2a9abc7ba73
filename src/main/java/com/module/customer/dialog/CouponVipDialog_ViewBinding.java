/*
 * Connects a CouponVipDialog to its view: it fills both info text views and wires cancel to
 * doCancel and confirm to doConfirm. It keeps the two button views so unbind can detach them. The
 * constructor must run before showVipInfo can use the text views, and unbind may run only once.
 */
package com.module.customer.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class CouponVipDialog_ViewBinding implements Unbinder {
  private CouponVipDialog target;

  private View cancelView;

  private View confirmView;

  public CouponVipDialog_ViewBinding(final CouponVipDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field if my_vip_text or coupon_vip_text
    // is missing or is not a TextView.
    target.myVipInfoText = Utils.findRequiredViewAsType(source, R.id.my_vip_text, "field 'myVipInfoText'", TextView.class);
    target.couponInfoText = Utils.findRequiredViewAsType(source, R.id.coupon_vip_text, "field 'couponInfoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'doCancel'");
    cancelView = view;
    // Each button gets its own method here, not one shared onClick. The debouncing listener drops
    // a tap that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'doConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    CouponVipDialog target = this.target;
    // A second unbind throws because target was already cleared. Nulling both text fields means a
    // later showVipInfo call would fail on null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myVipInfoText = null;
    target.couponInfoText = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
