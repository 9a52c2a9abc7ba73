/*
 * Binds ButlerActivity's annotated fields and click handlers to views inside a source view, and
 * later releases them. The constructor looks up each required view by id, stores it in the
 * activity's field, and wraps the praise and complain buttons in debouncing listeners that forward
 * to the activity's methods. The button views are kept here so unbind can detach their listeners.
 * unbind may run only once per binding; it nulls the activity fields and the kept button
 * references.
 */
package com.module.customer.mvp.butler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class ButlerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is how a second unbind is detected.
   */
  private ButlerActivity target;

  private View btnPraiseView;

  private View btnComplainView;

  public ButlerActivity_ViewBinding(final ButlerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, which surfaces a layout
    // mismatch immediately. The string names the field in that error.
    target.butlerPortraitImg = Utils.findRequiredViewAsType(source, R.id.butler_portrait_img, "field 'butlerPortraitImg'", ImageView.class);
    target.butlerNameText = Utils.findRequiredViewAsType(source, R.id.butler_name_text, "field 'butlerNameText'", TextView.class);
    target.butlerRealNameText = Utils.findRequiredViewAsType(source, R.id.butler_real_name_text, "field 'butlerRealNameText'", TextView.class);
    target.butlerNicknameText = Utils.findRequiredViewAsType(source, R.id.butler_nickname_text, "field 'butlerNicknameText'", TextView.class);
    target.butlerEducationText = Utils.findRequiredViewAsType(source, R.id.butler_education_text, "field 'butlerEducationText'", TextView.class);
    target.butlerLevelText = Utils.findRequiredViewAsType(source, R.id.butler_level_text, "field 'butlerLevelText'", TextView.class);
    target.butlerTimeText = Utils.findRequiredViewAsType(source, R.id.butler_time_text, "field 'butlerTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_praise, "method 'praise'");
    btnPraiseView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one fast
    // double tap sends a single praise request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.praise();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complain, "method 'complain'");
    btnComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complain();
      }
    });
  }

  @Override
  public void unbind() {
    ButlerActivity target = this.target;
    // Calling unbind twice fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.butlerPortraitImg = null;
    target.butlerNameText = null;
    target.butlerRealNameText = null;
    target.butlerNicknameText = null;
    target.butlerEducationText = null;
    target.butlerLevelText = null;
    target.butlerTimeText = null;

    // Detaching the listeners stops the anonymous listener classes from keeping the activity
    // reachable through the views.
    btnPraiseView.setOnClickListener(null);
    btnPraiseView = null;
    btnComplainView.setOnClickListener(null);
    btnComplainView = null;
  }
}
