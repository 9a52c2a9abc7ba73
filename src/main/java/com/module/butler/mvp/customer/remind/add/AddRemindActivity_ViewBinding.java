/*
 * Everything is bound in the constructor and cleared in unbind, and unbind may run only once. All
 * four clickable views send their taps into the activity's single onClick, which tells them apart
 * by view id.
 */
package com.module.butler.mvp.customer.remind.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

/**
 * Butter Knife binder for AddRemindActivity: fills its view fields from the layout and sends the clicks to the activity.
 */
public class AddRemindActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null here means the bindings are already cleared.
   */
  private AddRemindActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view_customer_text;
  private View view_time_text;
  private View view_remind_type_text;
  private View view_btn_submit;

  public AddRemindActivity_ViewBinding(final AddRemindActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no customer_text view.
    view = Utils.findRequiredView(source, R.id.customer_text, "field 'customerText' and method 'onClick'");
    // castView throws if the view found is not a TextView.
    target.customerText = Utils.castView(view, R.id.customer_text, "field 'customerText'", TextView.class);
    view_customer_text = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_text, "field 'timeText' and method 'onClick'");
    target.timeText = Utils.castView(view, R.id.time_text, "field 'timeText'", TextView.class);
    view_time_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_type_text, "field 'remindTypeText' and method 'onClick'");
    target.remindTypeText = Utils.castView(view, R.id.remind_type_text, "field 'remindTypeText'", TextView.class);
    view_remind_type_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // content_edit is only read on submit, so it gets a field but no listener and is not kept for
    // unbind.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    // The submit button has no field, only a click handler, so it is looked up just to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view_btn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before nulling, so the fields below can still be cleared.
    AddRemindActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeat unbind throws instead of clearing twice.
    this.target = null;

    target.customerText = null;
    target.timeText = null;
    target.remindTypeText = null;
    target.contentEdit = null;

    // Removing listeners drops the anonymous classes that hold the activity.
    view_customer_text.setOnClickListener(null);
    view_customer_text = null;
    view_time_text.setOnClickListener(null);
    view_time_text = null;
    view_remind_type_text.setOnClickListener(null);
    view_remind_type_text = null;
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
  }
}
