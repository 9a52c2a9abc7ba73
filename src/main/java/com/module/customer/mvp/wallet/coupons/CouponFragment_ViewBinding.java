/*
 * Binds CouponFragment's list, exchange button and loading indicator to a root view. It wires the
 * button's click to gotoExchange and undoes all of this in unbind.
 */
package com.module.customer.mvp.wallet.coupons;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.progressindicator.LoadingIndicatorView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  private View btnExchangeView;

  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    target.couponsView = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'couponsView'", XRecyclerView.class);
    // The button lookup names both the field and the click method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'gotoExchange'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", TextView.class);
    btnExchangeView = view;
    // Rapid repeat taps are dropped before they reach gotoExchange.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoExchange();
      }
    });
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingIndicatorView'", LoadingIndicatorView.class);

  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    // unbind works only once; a second call throws because target was already nulled. Removing the
    // click listener means the old button no longer points back at the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponsView = null;
    target.btnExchange = null;
    target.loadingIndicatorView = null;

    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
  }
}
