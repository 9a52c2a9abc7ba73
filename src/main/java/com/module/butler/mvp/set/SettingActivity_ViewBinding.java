/*
 * Wires SettingActivity's layout views to its fields, Butter Knife style, and routes clicks on
 * eight of them to its single onClick method. The constructor looks up each id under source, casts
 * it to the field's type and stores it on the target. Clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind must run at most once, and
 * after it the activity's view fields are null again.
 */
package com.module.butler.mvp.set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Clickable views are held here as well as on the target because unbind clears the target's
   * fields before it removes their listeners.
   */
  private View portraitLayoutView;

  private View birthdayLayoutView;

  private View sexLayoutView;

  private View bornPlaceLayoutView;

  private View educationLayoutView;

  private View uploadFrontView;

  private View uploadReverseView;

  private View btnSubmitView;

  /**
   * Any id missing under source, or of the wrong type, makes Butter Knife throw with the quoted
   * field description, so the layout must contain every one of these ids.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used instead of findRequiredViewAsType where the view also
    // needs a listener, so the uncast View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.portrait_layout, "field 'portraitLayout' and method 'onClick'");
    target.portraitLayout = Utils.castView(view, R.id.portrait_layout, "field 'portraitLayout'", LinearLayout.class);
    portraitLayoutView = view;
    // DebouncingOnClickListener drops any click that arrives before the previous click's re-enable
    // has run on the main thread, across all such listeners, so a quick double tap calls onClick
    // only once; every clickable view here passes itself as v to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept locally, since
    // they have no listener to remove.
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.real_name_edit, "field 'realNameEdit'", EditText.class);
    target.nicknameEdit = Utils.findRequiredViewAsType(source, R.id.nickname_edit, "field 'nicknameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.birthday_layout, "field 'birthdayLayout' and method 'onClick'");
    target.birthdayLayout = Utils.castView(view, R.id.birthday_layout, "field 'birthdayLayout'", LinearLayout.class);
    birthdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.birthdayText = Utils.findRequiredViewAsType(source, R.id.birthday_text, "field 'birthdayText'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sex_layout, "field 'sexLayout' and method 'onClick'");
    target.sexLayout = Utils.castView(view, R.id.sex_layout, "field 'sexLayout'", LinearLayout.class);
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.born_place_layout, "field 'bornPlaceLayout' and method 'onClick'");
    target.bornPlaceLayout = Utils.castView(view, R.id.born_place_layout, "field 'bornPlaceLayout'", LinearLayout.class);
    bornPlaceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bornPlaceText = Utils.findRequiredViewAsType(source, R.id.born_place_text, "field 'bornPlaceText'", TextView.class);
    target.certNoEdit = Utils.findRequiredViewAsType(source, R.id.cert_no_edit, "field 'certNoEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.education_layout, "field 'educationLayout' and method 'onClick'");
    target.educationLayout = Utils.castView(view, R.id.education_layout, "field 'educationLayout'", LinearLayout.class);
    educationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.educationText = Utils.findRequiredViewAsType(source, R.id.education_text, "field 'educationText'", TextView.class);
    target.schoolEdit = Utils.findRequiredViewAsType(source, R.id.school_edit, "field 'schoolEdit'", EditText.class);
    target.wordExpEdit = Utils.findRequiredViewAsType(source, R.id.word_exp_edit, "field 'wordExpEdit'", EditText.class);
    target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'reasonEdit'", EditText.class);
    target.textReasonLength = Utils.findRequiredViewAsType(source, R.id.text_reason_length, "field 'textReasonLength'", TextView.class);
    // The two upload labels and the submit button are TextViews rather than layouts, but they
    // follow the same field-plus-listener pattern.
    view = Utils.findRequiredView(source, R.id.upload_text_front, "field 'uploadFront' and method 'onClick'");
    target.uploadFront = Utils.castView(view, R.id.upload_text_front, "field 'uploadFront'", TextView.class);
    uploadFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.idCardFront = Utils.findRequiredViewAsType(source, R.id.id_card_front_img, "field 'idCardFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_text_reverse, "field 'uploadReverse' and method 'onClick'");
    target.uploadReverse = Utils.castView(view, R.id.upload_text_reverse, "field 'uploadReverse'", TextView.class);
    uploadReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.idCardReverse = Utils.findRequiredViewAsType(source, R.id.id_card_reverse_img, "field 'idCardReverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: it clears every field the constructor set on the activity and
   * detaches the eight click listeners.
   */
  @Override
  public void unbind() {
    // The local copy lets the field be cleared before the activity's fields are reset.
    SettingActivity target = this.target;
    // A second call finds target already null and fails here instead of reaching the null views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it first marks this binding as used.
    this.target = null;

    // Nulling these means the activity no longer holds its views; any use after unbind sees null.
    target.portraitLayout = null;
    target.imgPortrait = null;
    target.realNameEdit = null;
    target.nicknameEdit = null;
    target.birthdayLayout = null;
    target.birthdayText = null;
    target.phoneEdit = null;
    target.sexLayout = null;
    target.sexText = null;
    target.emailEdit = null;
    target.bornPlaceLayout = null;
    target.bornPlaceText = null;
    target.certNoEdit = null;
    target.educationLayout = null;
    target.educationText = null;
    target.schoolEdit = null;
    target.wordExpEdit = null;
    target.reasonEdit = null;
    target.textReasonLength = null;
    target.uploadFront = null;
    target.idCardFront = null;
    target.uploadReverse = null;
    target.idCardReverse = null;
    target.btnSubmit = null;

    // Setting each listener to null drops the listener's hold on the activity, and then the local
    // reference is dropped too.
    portraitLayoutView.setOnClickListener(null);
    portraitLayoutView = null;
    birthdayLayoutView.setOnClickListener(null);
    birthdayLayoutView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    bornPlaceLayoutView.setOnClickListener(null);
    bornPlaceLayoutView = null;
    educationLayoutView.setOnClickListener(null);
    educationLayoutView = null;
    uploadFrontView.setOnClickListener(null);
    uploadFrontView = null;
    uploadReverseView.setOnClickListener(null);
    uploadReverseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
