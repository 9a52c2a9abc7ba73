/*
 * Finds the six views ChatActivity uses inside source and stores them in its fields. Debounced
 * click listeners on four layouts call showChatStr, gotoRes, gotoOrder and gotoCustomerInfo. The
 * four clickable views are also kept here so unbind can detach their listeners. unbind clears the
 * activity fields and these references, and it may run only once.
 */
package com.module.common.mvp.chat.chat;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.common.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View chatLayoutView;

  private View resLayoutView;

  private View orderLayoutView;

  private View cusInfoLayoutView;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in the message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", ConstraintLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.chat_layout, "field 'chatLayout' and method 'showChatStr'");
    target.chatLayout = Utils.castView(view, R.id.chat_layout, "field 'chatLayout'", ConstraintLayout.class);
    chatLayoutView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showChatStr();
      }
    });
    view = Utils.findRequiredView(source, R.id.res_layout, "field 'resLayout' and method 'gotoRes'");
    target.resLayout = Utils.castView(view, R.id.res_layout, "field 'resLayout'", ConstraintLayout.class);
    resLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoRes();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_layout, "field 'orderLayout' and method 'gotoOrder'");
    target.orderLayout = Utils.castView(view, R.id.order_layout, "field 'orderLayout'", ConstraintLayout.class);
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_info_layout, "field 'cusInfoLayout' and method 'gotoCustomerInfo'");
    target.cusInfoLayout = Utils.castView(view, R.id.cus_info_layout, "field 'cusInfoLayout'", ConstraintLayout.class);
    cusInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoCustomerInfo();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.headImg = null;
    target.chatLayout = null;
    target.resLayout = null;
    target.orderLayout = null;
    target.cusInfoLayout = null;

    // Detaching the listeners drops the views' references to these anonymous listeners, which hold
    // the activity.
    chatLayoutView.setOnClickListener(null);
    chatLayoutView = null;
    resLayoutView.setOnClickListener(null);
    resLayoutView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    cusInfoLayoutView.setOnClickListener(null);
    cusInfoLayoutView = null;
  }
}
