/*
 * Links the order_list view in the inflated layout to the activity's orderListView field, and
 * clears that field when unbound.
 */
package com.module.supplier.mvp.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if order_list is missing or is not an
    // XRecyclerView.
    target.orderListView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderListView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListView = null;
  }
}
