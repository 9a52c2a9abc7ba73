/*
 * Binds ServiceAppointActivity's views. The constructor looks up the time text, remark edit and
 * address text and assigns them to the activity's fields. It also wires the time text, address
 * text and confirm button to the activity's onClick through debouncing listeners. Those three
 * clickable views are kept so unbind can detach their listeners and clear every reference.
 */
package com.module.customer.mvp.require.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class ServiceAppointActivity_ViewBinding implements Unbinder {
  private ServiceAppointActivity target;

  private View viewTimeText;

  private View viewAddressText;

  private View viewBtnConfirm;

  public ServiceAppointActivity_ViewBinding(final ServiceAppointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.time_text, "field 'timeText' and method 'onClick'");
    target.timeText = Utils.castView(view, R.id.time_text, "field 'timeText'", TextView.class);
    viewTimeText = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_text, "field 'addressText' and method 'onClick'");
    target.addressText = Utils.castView(view, R.id.address_text, "field 'addressText'", TextView.class);
    viewAddressText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm button has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceAppointActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeText = null;
    target.remarkEdit = null;
    target.addressText = null;

    viewTimeText.setOnClickListener(null);
    viewTimeText = null;
    viewAddressText.setOnClickListener(null);
    viewAddressText = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
