/*
 * Butter Knife binding for RefundActivity: the constructor finds the three annotated views and the
 * submit button in the inflated layout and assigns them to the activity, and unbind reverses that
 * so the views and the click handler can be released.
 */
package com.module.butler.mvp.order.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View submitView;

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all four ids.
    target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'reasonEdit'", EditText.class);
    target.reasonLength = Utils.findRequiredViewAsType(source, R.id.reason_length, "field 'reasonLength'", TextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.amount_text, "field 'amountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView = view;
    // The debouncing listener collapses rapid repeat taps into one submit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonEdit = null;
    target.reasonLength = null;
    target.amountText = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
