/*
 * Connects the fragment's annotated fields and its next-button click to views in the inflated
 * layout, and undoes that wiring on unbind.
 */
package com.module.supplier.mvp.servant.add.step5;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class Step5Fragment_ViewBinding implements Unbinder {
  private Step5Fragment target;

  private View nextButtonView;

  public Step5Fragment_ViewBinding(final Step5Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // change fails here rather than at first use.
    target.experienceEdit = Utils.findRequiredViewAsType(source, R.id.experience_edit, "field 'experienceEdit'", EditText.class);
    target.introduceLengthText = Utils.findRequiredViewAsType(source, R.id.introduce_length_text, "field 'introduceLengthText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextButtonView = view;
    // The debouncing listener drops further clicks until its posted reset runs, so a quick double
    // tap calls next once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    Step5Fragment target = this.target;
    // Clearing target first is what makes a second unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.experienceEdit = null;
    target.introduceLengthText = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
