/*
 * Attaches and detaches WalletFragment's balance text view: the constructor looks it up inside the
 * given root view, and unbind() drops the references once.
 */
package com.module.customer.mvp.wallet.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.customer.R;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'balanceText'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind() fails here because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceText = null;
  }
}
