/*
 * Connects OrderDetailActivity to its inflated layout: the constructor looks up each view by id,
 * stores it in the activity's matching field, and attaches debounced click listeners that call
 * modify() and counsel(View). unbind reverses this by nulling every field and detaching both
 * listeners, and may run only once.
 */
package com.module.customer.mvp.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.widget.NoScrollListView;
import com.module.customer.R;
import com.module.customer.widget.OrderModifyRequireView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private OrderDetailActivity target;

  /**
   * The modify and counsel views are kept only so unbind can remove their click listeners.
   */
  private View modifyButton;

  private View counselButton;

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is missing or
    // has the wrong type.
    target.moduleInfoLayout = Utils.findRequiredViewAsType(source, R.id.module_layout, "field 'moduleInfoLayout'", ConstraintLayout.class);
    target.orderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'orderIcon'", ImageView.class);
    target.orderModuleName = Utils.findRequiredViewAsType(source, R.id.order_module_name, "field 'orderModuleName'", TextView.class);
    target.orderModuleRemark = Utils.findRequiredViewAsType(source, R.id.order_module_remark, "field 'orderModuleRemark'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
    target.labelOrderDesc = Utils.findRequiredViewAsType(source, R.id.label_order_desc, "field 'labelOrderDesc'", TextView.class);
    // btn_modify is both a field and a click target, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'modify'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", TextView.class);
    modifyButton = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap calls modify()
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modify();
      }
    });
    target.orderDescList = Utils.findRequiredViewAsType(source, R.id.order_desc_list, "field 'orderDescList'", NoScrollListView.class);
    target.labelOrderProduct = Utils.findRequiredViewAsType(source, R.id.label_order_product, "field 'labelOrderProduct'", TextView.class);
    target.orderProductLayout = Utils.findRequiredViewAsType(source, R.id.order_product_layout, "field 'orderProductLayout'", LinearLayout.class);
    target.orderProductIcon = Utils.findRequiredViewAsType(source, R.id.icon_order_product, "field 'orderProductIcon'", ImageView.class);
    target.orderProductText = Utils.findRequiredViewAsType(source, R.id.order_product_text, "field 'orderProductText'", TextView.class);
    target.candidateList = Utils.findRequiredViewAsType(source, R.id.candidate_list, "field 'candidateList'", NoScrollListView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
    target.orderInfoText = Utils.findRequiredViewAsType(source, R.id.order_info_text, "field 'orderInfoText'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
    target.discountInfoText = Utils.findRequiredViewAsType(source, R.id.discount_info_text, "field 'discountInfoText'", TextView.class);
    target.orderStepList = Utils.findRequiredViewAsType(source, R.id.order_step_list, "field 'orderStepList'", NoScrollListView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
    target.modifyView = Utils.findRequiredViewAsType(source, R.id.modify_view, "field 'modifyView'", OrderModifyRequireView.class);
    // btn_counsel has no field; only its click is bound, and the tapped view is passed to counsel.
    view = Utils.findRequiredView(source, R.id.btn_counsel, "method 'counsel'");
    counselButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.counsel(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moduleInfoLayout = null;
    target.orderIcon = null;
    target.orderModuleName = null;
    target.orderModuleRemark = null;
    target.numText = null;
    target.labelOrderDesc = null;
    target.btnModify = null;
    target.orderDescList = null;
    target.labelOrderProduct = null;
    target.orderProductLayout = null;
    target.orderProductIcon = null;
    target.orderProductText = null;
    target.candidateList = null;
    target.stateText = null;
    target.orderInfoText = null;
    target.discountLayout = null;
    target.discountInfoText = null;
    target.orderStepList = null;
    target.priceText = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.modifyView = null;

    // The listeners hold a reference to the activity, so detaching them here lets the activity be
    // released once it is gone.
    modifyButton.setOnClickListener(null);
    modifyButton = null;
    counselButton.setOnClickListener(null);
    counselButton = null;
  }
}
