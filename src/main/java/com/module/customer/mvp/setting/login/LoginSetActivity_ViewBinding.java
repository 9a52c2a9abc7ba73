/*
 * Wires the login set-up layout to LoginSetActivity. The constructor looks up each required view,
 * stores it in the activity's fields and routes the two clickable views to onClick. It keeps those
 * views so that unbind can detach their listeners and clear every reference.
 */
package com.module.customer.mvp.setting.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.module.customer.R;

/**
 * Binds the layout's views and click handlers onto a LoginSetActivity and releases them in
 * unbind().
 */
public class LoginSetActivity_ViewBinding implements Unbinder {
  private LoginSetActivity target;

  private View viewSextext;

  private View viewBtnconfirm;

  public LoginSetActivity_ViewBinding(final LoginSetActivity target, View source) {
    this.target = target;

    View view;
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
    target.nicknameEdit = Utils.findRequiredViewAsType(source, R.id.nickname_edit, "field 'nicknameEdit'", EditText.class);
    // sex_text is both a field and a click target, so it is found once, then cast, and the same
    // view gets the listener.
    view = Utils.findRequiredView(source, R.id.sex_text, "field 'sexText' and method 'onClick'");
    target.sexText = Utils.castView(view, R.id.sex_text, "field 'sexText'", TextView.class);
    viewSextext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_confirm has no field; it is kept only so that its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnconfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSetActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileText = null;
    target.nicknameEdit = null;
    target.sexText = null;

    viewSextext.setOnClickListener(null);
    viewSextext = null;
    viewBtnconfirm.setOnClickListener(null);
    viewBtnconfirm = null;
  }
}
