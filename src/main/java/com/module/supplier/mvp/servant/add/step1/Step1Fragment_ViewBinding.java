/*
 * Wires the fragment's annotated fields and click handlers to views found under a layout root, and
 * undoes that wiring in unbind. The constructor fills the three view fields and attaches listeners
 * for the portrait and the next button. unbind clears all of them and may run only once per
 * binding.
 */
package com.module.supplier.mvp.servant.add.step1;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class Step1Fragment_ViewBinding implements Unbinder {
  private Step1Fragment target;

  private View portraitImgView;

  private View btnNextView;

  public Step1Fragment_ViewBinding(final Step1Fragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers throw if an id is missing or the view has the wrong type, so
    // the layout must contain all four ids.
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.real_name_edit, "field 'realNameEdit'", EditText.class);
    target.idCardNoEdit = Utils.findRequiredViewAsType(source, R.id.id_card_no_edit, "field 'idCardNoEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.portrait_img, "field 'portraitImg' and method 'addPortrait'");
    target.portraitImg = Utils.castView(view, R.id.portrait_img, "field 'portraitImg'", ImageView.class);
    portraitImgView = view;
    // The debouncing listener ignores further clicks until the next main-thread frame, which
    // limits double permission requests and double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPortrait();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    Step1Fragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realNameEdit = null;
    target.idCardNoEdit = null;
    target.portraitImg = null;

    // The listeners are removed so the views no longer reference the fragment after unbinding.
    portraitImgView.setOnClickListener(null);
    portraitImgView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
