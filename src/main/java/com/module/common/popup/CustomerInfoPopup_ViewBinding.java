/*
 * Connects CustomerInfoPopup's twelve view fields to views in the given layout and attaches
 * debounced click listeners. Four text views call clipBoard, and the save and close buttons call
 * saveRemark and close. Each view given a listener is remembered, so unbind can detach it after
 * nulling the target's fields. A second unbind throws. A missing id or a view of the wrong type
 * makes the constructor throw instead of leaving a field null.
 */
package com.module.common.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.common.R;

public class CustomerInfoPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CustomerInfoPopup target;

  /**
   * This view and the five below are held only so that unbind can remove their click listeners.
   */
  private View viewCertNoText;

  private View viewMobileText;

  private View viewRealNameEdit;

  private View viewUsualPlaceText;

  private View viewBtnSave;

  private View viewBtnClose;

  public CustomerInfoPopup_ViewBinding(final CustomerInfoPopup target, View source) {
    this.target = target;

    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    target.vipLevelText = Utils.findRequiredViewAsType(source, R.id.vip_level_text, "field 'vipLevelText'", TextView.class);
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    target.nicknameEdit = Utils.findRequiredViewAsType(source, R.id.nickname_edit, "field 'nicknameEdit'", TextView.class);
    View view;
    // The view is looked up once and then cast, because the same view both fills the field and
    // receives clicks. The cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.real_name_edit, "field 'realNameEdit' and method 'clipBoard'");
    target.realNameEdit = Utils.castView(view, R.id.real_name_edit, "field 'realNameEdit'", TextView.class);
    viewRealNameEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, because clipBoard tells the four fields apart by its id.
        target.clipBoard(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_text, "field 'mobileText' and method 'clipBoard'");
    target.mobileText = Utils.castView(view, R.id.mobile_text, "field 'mobileText'", TextView.class);
    viewMobileText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clipBoard(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cert_no_text, "field 'certNoText' and method 'clipBoard'");
    target.certNoText = Utils.castView(view, R.id.cert_no_text, "field 'certNoText'", TextView.class);
    viewCertNoText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clipBoard(v);
      }
    });
    // Sex and email are bound only as fields, so they get no listener and no entry among the held
    // views.
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.usual_place_text, "field 'usualPlaceText' and method 'clipBoard'");
    target.usualPlaceText = Utils.castView(view, R.id.usual_place_text, "field 'usualPlaceText'", TextView.class);
    viewUsualPlaceText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clipBoard(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    // The save and close buttons have no field in the target and are bound only as click sources.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveRemark'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // saveRemark reads the remark field, so it relies on remarkEdit having been bound earlier
        // in this constructor.
        target.saveRemark();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerInfoPopup target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the popup's view fields are null, and any later setInfo or saveRemark would fail
    // on them.
    target.infoLayout = null;
    target.vipLevelText = null;
    target.imgPortrait = null;
    target.nicknameEdit = null;
    target.realNameEdit = null;
    target.mobileText = null;
    target.certNoText = null;
    target.sexText = null;
    target.emailEdit = null;
    target.usualPlaceText = null;
    target.progressBar = null;
    target.remarkEdit = null;

    // Clearing each listener drops the anonymous listener's hold on the popup, so the views no
    // longer keep it reachable.
    viewRealNameEdit.setOnClickListener(null);
    viewRealNameEdit = null;
    viewMobileText.setOnClickListener(null);
    viewMobileText = null;
    viewCertNoText.setOnClickListener(null);
    viewCertNoText = null;
    viewUsualPlaceText.setOnClickListener(null);
    viewUsualPlaceText = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
