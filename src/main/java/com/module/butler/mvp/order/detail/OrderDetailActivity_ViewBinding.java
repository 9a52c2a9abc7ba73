/*
 * Fills 30 view fields of OrderDetailActivity from its layout and wires click handlers on three of
 * them. Those three are the add-remark button, the customer portrait and the modify button, and
 * each calls a no-argument method on the activity. unbind clears every field and the three
 * listeners, and a second call throws.
 */
package com.module.butler.mvp.order.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.widget.NoScrollListView;
import com.module.butler.R;
import com.module.butler.widget.OrderModifyTempView;
import com.module.butler.widget.OrderModifyView;

/**
 * Butter Knife binder for OrderDetailActivity: fills its view fields and sends the remark, customer
 * and modify clicks to the activity.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null here means the bindings are already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Only the three clickable views are kept, so unbind can remove their listeners.
   */
  private View view_btn_add_remark;
  private View view_customer_portrait_img;
  private View view_btn_modify;

  /**
   * Every lookup below throws if its id is missing from the layout or has another type, so the
   * layout must contain all of them.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btn_add_remark, "field 'btnAddRemark' and method 'addRemark'");
    target.btnAddRemark = Utils.castView(view, R.id.btn_add_remark, "field 'btnAddRemark'", TextView.class);
    view_btn_add_remark = view;
    // Clicks are debounced, so a quick double tap calls addRemark once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onClick elsewhere, addRemark takes no argument, so the clicked view is not
        // passed.
        target.addRemark();
      }
    });
    // Plain fields with no listener need no saved view reference.
    target.moduleIcon = Utils.findRequiredViewAsType(source, R.id.icon_order_module, "field 'moduleIcon'", ImageView.class);
    target.orderModuleName = Utils.findRequiredViewAsType(source, R.id.order_module_name, "field 'orderModuleName'", TextView.class);
    target.orderModuleRemark = Utils.findRequiredViewAsType(source, R.id.order_module_remark, "field 'orderModuleRemark'", TextView.class);
    target.orderInfoText = Utils.findRequiredViewAsType(source, R.id.order_info_text, "field 'orderInfoText'", TextView.class);
    target.orderProductIcon = Utils.findRequiredViewAsType(source, R.id.order_product_icon, "field 'orderProductIcon'", ImageView.class);
    target.orderProductText = Utils.findRequiredViewAsType(source, R.id.order_product_text, "field 'orderProductText'", TextView.class);
    target.labelOrderProduct = Utils.findRequiredViewAsType(source, R.id.label_order_product, "field 'labelOrderProduct'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    // The portrait is both a field and the click target for contactCustomer.
    view = Utils.findRequiredView(source, R.id.customer_portrait_img, "field 'customerPortraitImg' and method 'contactCustomer'");
    target.customerPortraitImg = Utils.castView(view, R.id.customer_portrait_img, "field 'customerPortraitImg'", ImageView.class);
    view_customer_portrait_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // contactCustomer takes no argument, like addRemark.
        target.contactCustomer();
      }
    });
    target.customerNameText = Utils.findRequiredViewAsType(source, R.id.customer_name_text, "field 'customerNameText'", TextView.class);
    target.customerMobileText = Utils.findRequiredViewAsType(source, R.id.customer_mobile_text, "field 'customerMobileText'", TextView.class);
    // The layout's view must be a ConstraintLayout, or the cast check throws.
    target.moduleInfoLayout = Utils.findRequiredViewAsType(source, R.id.module_info_layout, "field 'moduleInfoLayout'", ConstraintLayout.class);
    // Three lists are NoScrollListView rather than plain list views, so their type must match the
    // layout.
    target.candidateList = Utils.findRequiredViewAsType(source, R.id.candidate_list, "field 'candidateList'", NoScrollListView.class);
    target.orderProductLayout = Utils.findRequiredViewAsType(source, R.id.order_product_layout, "field 'orderProductLayout'", LinearLayout.class);
    target.orderDescList = Utils.findRequiredViewAsType(source, R.id.order_desc_list, "field 'orderDescList'", NoScrollListView.class);
    // Both order-modify widgets are custom views from this module and must be declared with these
    // classes in the layout.
    target.orderModifyView = Utils.findRequiredViewAsType(source, R.id.order_modify_view, "field 'orderModifyView'", OrderModifyView.class);
    target.orderModifyTempView = Utils.findRequiredViewAsType(source, R.id.order_modify_temp_view, "field 'orderModifyTempView'", OrderModifyTempView.class);
    target.orderStepList = Utils.findRequiredViewAsType(source, R.id.order_step_list, "field 'orderStepList'", NoScrollListView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", ConstraintLayout.class);
    target.textRemarkLength = Utils.findRequiredViewAsType(source, R.id.text_remark_length, "field 'textRemarkLength'", TextView.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    // The four action buttons get no listener here.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
    target.btnUpRight = Utils.findRequiredViewAsType(source, R.id.btn_up_right, "field 'btnUpRight'", TextView.class);
    target.btnUpLeft = Utils.findRequiredViewAsType(source, R.id.btn_up_left, "field 'btnUpLeft'", TextView.class);
    // Only btn_modify, of the buttons, is wired to a method here.
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'modify'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", TextView.class);
    view_btn_modify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // modify takes no argument.
        target.modify();
      }
    });
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
    // stepsLayout is the last lookup; the constructor ends with every field set.
    target.stepsLayout = Utils.findRequiredViewAsType(source, R.id.steps_layout, "field 'stepsLayout'", ConstraintLayout.class);
  }

  /**
   * Must run at most once, after which the activity's view fields are null.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeat unbind throws instead of clearing twice.
    this.target = null;

    // Every field set in the constructor is cleared, so nothing keeps the old views alive through
    // the activity.
    target.btnAddRemark = null;
    target.moduleIcon = null;
    target.orderModuleName = null;
    target.orderModuleRemark = null;
    target.orderInfoText = null;
    target.orderProductIcon = null;
    target.orderProductText = null;
    target.labelOrderProduct = null;
    target.numText = null;
    target.priceText = null;
    target.customerPortraitImg = null;
    target.customerNameText = null;
    target.customerMobileText = null;
    target.moduleInfoLayout = null;
    target.candidateList = null;
    target.orderProductLayout = null;
    target.orderDescList = null;
    target.orderModifyView = null;
    target.orderModifyTempView = null;
    target.orderStepList = null;
    target.remarkLayout = null;
    target.textRemarkLength = null;
    target.remarkEdit = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.btnUpRight = null;
    target.btnUpLeft = null;
    target.btnModify = null;
    target.stateText = null;
    target.stepsLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    view_btn_add_remark.setOnClickListener(null);
    view_btn_add_remark = null;
    view_customer_portrait_img.setOnClickListener(null);
    view_customer_portrait_img = null;
    view_btn_modify.setOnClickListener(null);
    view_btn_modify = null;
  }
}
