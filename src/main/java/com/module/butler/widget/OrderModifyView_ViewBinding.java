/*
 * Fills OrderModifyView.rvForm from the source view's rv_form and clears it again on unbind.
 */
package com.module.butler.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.butler.R;

/**
 * Provides binding and unbinding of the views for {@link OrderModifyView}.
 */
public class OrderModifyView_ViewBinding implements Unbinder {
  private OrderModifyView target;

  public OrderModifyView_ViewBinding(OrderModifyView target, View source) {
    this.target = target;

    target.rvForm = Utils.findRequiredViewAsType(source, R.id.rv_form, "field 'rvForm'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderModifyView target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvForm = null;
  }
}
