/*
 * Connects Step7Fragment to its layout. The constructor finds each required view in source, stores
 * it in the fragment's field, and attaches debounced click listeners that call the fragment's
 * chooseStartTime, chooseEndTime, chooseWorkArea and submit methods. The clickable views are also
 * kept here so that unbind can remove their listeners and clear every field. unbind may run only
 * once.
 */
package com.module.supplier.mvp.servant.add.step7;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class Step7Fragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private Step7Fragment target;

  private View startTimeView;

  private View endTimeView;

  private View workAreaView;

  private View submitView;

  public Step7Fragment_ViewBinding(final Step7Fragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or has the
    // wrong type.
    target.salaryEdit = Utils.findRequiredViewAsType(source, R.id.salary_edit, "field 'salaryEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_time_text, "field 'startTimeText' and method 'chooseStartTime'");
    target.startTimeText = Utils.castView(view, R.id.start_time_text, "field 'startTimeText'", TextView.class);
    startTimeView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so one tap
    // does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_text, "field 'endTimeText' and method 'chooseEndTime'");
    target.endTimeText = Utils.castView(view, R.id.end_time_text, "field 'endTimeText'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.work_area_text, "field 'workAreaText' and method 'chooseWorkArea'");
    target.workAreaText = Utils.castView(view, R.id.work_area_text, "field 'workAreaText'", TextView.class);
    workAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseWorkArea();
      }
    });
    target.detailAddressEdit = Utils.findRequiredViewAsType(source, R.id.detail_address_edit, "field 'detailAddressEdit'", EditText.class);
    // The submit button gets a listener but no field in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    Step7Fragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salaryEdit = null;
    target.startTimeText = null;
    target.endTimeText = null;
    target.workAreaText = null;
    target.detailAddressEdit = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    workAreaView.setOnClickListener(null);
    workAreaView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
