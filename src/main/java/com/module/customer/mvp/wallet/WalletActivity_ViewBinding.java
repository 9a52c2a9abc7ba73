/*
 * Binds WalletActivity's views and tab click handlers to a given root view and releases them on
 * unbind. The constructor writes the head space and both tab layouts into the activity's fields.
 * It keeps the two tab views so that unbind can detach their listeners.
 */
package com.module.customer.mvp.wallet;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View walletLayoutView;

  private View couponsLayoutView;

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.headSpace = Utils.findRequiredViewAsType(source, R.id.head_space, "field 'headSpace'", Space.class);
    // The description string names both the field and the click method, so a missing view reports
    // both in its error.
    view = Utils.findRequiredView(source, R.id.wallet_layout, "field 'walletLayout' and method 'showWallet'");
    target.walletLayout = Utils.castView(view, R.id.wallet_layout, "field 'walletLayout'", ConstraintLayout.class);
    walletLayoutView = view;
    // The debouncing listener forwards a click to showWallet and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupons_layout, "field 'couponsLayout' and method 'showCoupon'");
    target.couponsLayout = Utils.castView(view, R.id.coupons_layout, "field 'couponsLayout'", ConstraintLayout.class);
    couponsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCoupon();
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice, because target is nulled
    // first to mark the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headSpace = null;
    target.walletLayout = null;
    target.couponsLayout = null;

    walletLayoutView.setOnClickListener(null);
    walletLayoutView = null;
    couponsLayoutView.setOnClickListener(null);
    couponsLayoutView = null;
  }
}
