/*
 * Binds the list and loading indicator views from the fragment's layout into its fields; unbind
 * clears them.
 */
package com.module.customer.mvp.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.core.progressindicator.LoadingIndicatorView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment fragment;

  public OrderListFragment_ViewBinding(OrderListFragment fragment, View source) {
    this.fragment = fragment;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    fragment.orderView = Utils.findRequiredViewAsType(source, R.id.rv_order,
        "field 'orderView'", XRecyclerView.class);
    fragment.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading_progress,
        "field 'loadingIndicatorView'", LoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.fragment;
    // A second unbind throws, since the first one already nulled the fragment reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;
      target.orderView = null;
      target.loadingIndicatorView = null;
    }
  }
}
