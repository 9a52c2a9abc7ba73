/*
 * Connects PayActivity's bound fields and onClick handler to the inflated views. The constructor
 * looks up each view by id, casts it, stores it on the target, and for the two payment rows and
 * the pay button installs a listener that forwards to target.onClick. It keeps its own references
 * to those three clickable views so that unbind can remove their listeners before it clears every
 * target field. unbind may run only once.
 */
package com.module.customer.mvp.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View wechatView;
  private View aliView;
  private View payButtonView;

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in the message.
    target.productIconImg = Utils.findRequiredViewAsType(source, R.id.product_icon_img, "field 'productIconImg'", ImageView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    target.productDescText = Utils.findRequiredViewAsType(source, R.id.product_desc_text, "field 'productDescText'", TextView.class);
    target.productCountText = Utils.findRequiredViewAsType(source, R.id.product_count_text, "field 'productCountText'", TextView.class);
    target.payAmountText = Utils.findRequiredViewAsType(source, R.id.pay_amount_text, "field 'payAmountText'", TextView.class);
    // The view is looked up once and used both for the payWX field and as the click source.
    View view = Utils.findRequiredView(source, R.id.pay_wechat, "field 'payWX' and method 'onClick'");
    target.payWX = Utils.castView(view, R.id.pay_wechat, "field 'payWX'", TextView.class);
    wechatView = view;
    // DebouncingOnClickListener drops a rapid repeat click before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_ali, "field 'payZFB' and method 'onClick'");
    target.payZFB = Utils.castView(view, R.id.pay_ali, "field 'payZFB'", TextView.class);
    aliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hotLineText = Utils.findRequiredViewAsType(source, R.id.hot_line_text, "field 'hotLineText'", TextView.class);
    // The pay button has no field on the activity, so it is only kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productIconImg = null;
    target.productNameText = null;
    target.productDescText = null;
    target.productCountText = null;
    target.payAmountText = null;
    target.payWX = null;
    target.payZFB = null;
    target.hotLineText = null;

    // The listeners are removed so that the views no longer reach back into the activity.
    wechatView.setOnClickListener(null);
    wechatView = null;
    aliView.setOnClickListener(null);
    aliView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
