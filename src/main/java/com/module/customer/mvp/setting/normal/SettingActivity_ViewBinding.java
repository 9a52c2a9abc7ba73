/*
 * Connects the profile layout to SettingActivity. The constructor looks up every view the activity
 * needs, fills its twelve view fields and sends clicks on seven views to the activity's onClick,
 * keeping each clicked view in its own field. unbind then nulls the activity's fields, detaches
 * the seven listeners and drops the kept views, and it may run only once.
 */
package com.module.customer.mvp.setting.normal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.module.customer.R;

/**
 * Binds the layout's views and click handlers onto a SettingActivity and releases them in
 * unbind().
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * The kept clickable views exist only so that unbind can remove their listeners.
   */
  private View viewImgportrait;

  private View viewSextext;

  private View viewBirthdaytext;

  private View viewAddresstext;

  private View viewIdcardfrontimg;

  private View viewIdcardreverseimg;

  private View viewBtnconfirm;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The target is stored first so that unbind can find it later.
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step, and a missing view or a view of another
    // class makes the lookup throw.
    target.nicknameEdit = Utils.findRequiredViewAsType(source, R.id.nickname_edit, "field 'nicknameEdit'", EditText.class);
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.real_name_edit, "field 'realNameEdit'", EditText.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
    target.certNoEdit = Utils.findRequiredViewAsType(source, R.id.cert_no_edit, "field 'certNoEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    // A view that is both a field and a click target is found once, cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.img_portrait, "field 'imgPortrait' and method 'onClick'");
    target.imgPortrait = Utils.castView(view, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    viewImgportrait = view;
    // The debouncing listener drops further clicks, on any view that uses it, until the main
    // thread has run the re-enable step it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sex_text, birthday_text and address_text follow the same pattern as the portrait.
    view = Utils.findRequiredView(source, R.id.sex_text, "field 'sexText' and method 'onClick'");
    target.sexText = Utils.castView(view, R.id.sex_text, "field 'sexText'", TextView.class);
    viewSextext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_text, "field 'birthdayText' and method 'onClick'");
    target.birthdayText = Utils.castView(view, R.id.birthday_text, "field 'birthdayText'", TextView.class);
    viewBirthdaytext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_text, "field 'addressText' and method 'onClick'");
    target.addressText = Utils.castView(view, R.id.address_text, "field 'addressText'", TextView.class);
    viewAddresstext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_front_img, "field 'idCardFront' and method 'onClick'");
    target.idCardFront = Utils.castView(view, R.id.id_card_front_img, "field 'idCardFront'", ImageView.class);
    viewIdcardfrontimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_reverse_img, "field 'idCardReverse' and method 'onClick'");
    target.idCardReverse = Utils.castView(view, R.id.id_card_reverse_img, "field 'idCardReverse'", ImageView.class);
    viewIdcardreverseimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_confirm has no field, only a listener.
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
    // The target is read into a local before the field is cleared, so the rest of unbind can still
    // reach it.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields in the activity are cleared first, then each listener is removed and its kept view is
    // dropped.
    target.imgPortrait = null;
    target.nicknameEdit = null;
    target.realNameEdit = null;
    target.mobileText = null;
    target.sexText = null;
    target.birthdayText = null;
    target.certNoEdit = null;
    target.emailEdit = null;
    target.addressText = null;
    target.addressEdit = null;
    target.idCardFront = null;
    target.idCardReverse = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are now null.
    viewImgportrait.setOnClickListener(null);
    viewImgportrait = null;
    viewSextext.setOnClickListener(null);
    viewSextext = null;
    viewBirthdaytext.setOnClickListener(null);
    viewBirthdaytext = null;
    viewAddresstext.setOnClickListener(null);
    viewAddresstext = null;
    viewIdcardfrontimg.setOnClickListener(null);
    viewIdcardfrontimg = null;
    viewIdcardreverseimg.setOnClickListener(null);
    viewIdcardreverseimg = null;
    viewBtnconfirm.setOnClickListener(null);
    viewBtnconfirm = null;
  }
}
