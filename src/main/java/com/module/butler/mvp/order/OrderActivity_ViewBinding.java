/*
 * Binds OrderActivity's four view fields to views found by id under a given root view, and sets
 * them back to null on unbind.
 */
package com.module.butler.mvp.order;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Each lookup is required and typed: a missing id or a view of another class fails here, and the
   * quoted field name appears in the message.
   */
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.descLayout = Utils.findRequiredViewAsType(source, R.id.desc_layout, "field 'descLayout'", ConstraintLayout.class);
    target.stepDescText = Utils.findRequiredViewAsType(source, R.id.step_desc_text, "field 'stepDescText'", TextView.class);
    target.stepOperateDescText = Utils.findRequiredViewAsType(source, R.id.step_operate_desc_text, "field 'stepOperateDescText'", TextView.class);
    target.orderListView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderListView'", XRecyclerView.class);
  }

  /**
   * Works once only; a second call throws because target was nulled by the first, after which the
   * activity's view fields are null.
   */
  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descLayout = null;
    target.stepDescText = null;
    target.stepOperateDescText = null;
    target.orderListView = null;
  }
}
