/*
 * Connects a ComplainTailorDialog to its view: it fills contentEdit and points both buttons at the
 * dialog's onClick. It keeps the button views so unbind can remove their listeners. The
 * constructor must run before unbind, and only one unbind call is allowed.
 */
package com.module.customer.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class ComplainTailorDialog_ViewBinding implements Unbinder {
  private ComplainTailorDialog target;

  private View cancelView;

  private View confirmView;

  public ComplainTailorDialog_ViewBinding(final ComplainTailorDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception that names the field or method if the id is
    // absent or the view is not of the expected type, so a layout change that drops an id fails
    // here.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    // A single onClick serves both buttons and branches on view id. The debouncing listener drops
    // a tap that comes while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ComplainTailorDialog target = this.target;
    // target becomes null after the first unbind, so a repeat call throws. Nulling contentEdit and
    // the listeners releases the dialog and its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEdit = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
