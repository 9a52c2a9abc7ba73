package com.module.supplier.mvp.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View moduleView;
  private View submitView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.real_name_edit, "field 'realNameEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.idCardNoEdit = Utils.findRequiredViewAsType(source, R.id.id_card_no_edit, "field 'idCardNoEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.module_text, "field 'moduleText' and method 'onClick'");
    target.moduleText = Utils.castView(view, R.id.module_text, "field 'moduleText'", TextView.class);
    moduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realNameEdit = null;
    target.nameEdit = null;
    target.mobileEdit = null;
    target.emailEdit = null;
    target.idCardNoEdit = null;
    target.moduleText = null;
    target.statusText = null;

    moduleView.setOnClickListener(null);
    moduleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
