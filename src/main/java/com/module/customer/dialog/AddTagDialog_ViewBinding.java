/*
 * Connects an AddTagDialog to its view: it fills tagEdit and wires the cancel and confirm buttons
 * to the dialog's onClick. It keeps both button views so unbind can detach their listeners. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.module.customer.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class AddTagDialog_ViewBinding implements Unbinder {
  private AddTagDialog target;

  private View cancelView;

  private View confirmView;

  public AddTagDialog_ViewBinding(final AddTagDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw an exception that names the field or
    // method if the id is missing or the view has the wrong type.
    target.tagEdit = Utils.findRequiredViewAsType(source, R.id.tag_edit, "field 'tagEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    // Both buttons call the same onClick, which tells them apart by view id.
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending.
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
    AddTagDialog target = this.target;
    // A second unbind throws because the first one set target to null. Clearing the field and the
    // listeners releases the references to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagEdit = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
