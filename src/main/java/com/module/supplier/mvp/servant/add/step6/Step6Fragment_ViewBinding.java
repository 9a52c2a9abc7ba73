/*
 * Connects the fragment's two grid fields and its next-button click to views in the inflated
 * layout, and clears them again on unbind.
 */
package com.module.supplier.mvp.servant.add.step6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class Step6Fragment_ViewBinding implements Unbinder {
  private Step6Fragment target;

  private View nextButtonView;

  public Step6Fragment_ViewBinding(final Step6Fragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or the view is not a RecyclerView, so layout
    // mismatches fail at bind time.
    target.gvWorkType = Utils.findRequiredViewAsType(source, R.id.gv_work_type, "field 'gvWorkType'", RecyclerView.class);
    target.gvSkill = Utils.findRequiredViewAsType(source, R.id.gv_skill, "field 'gvSkill'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextButtonView = view;
    // Debounced, so a fast double tap reaches next only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    Step6Fragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvWorkType = null;
    target.gvSkill = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
