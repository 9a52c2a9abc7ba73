/*
 * Connects an ActivityInfoPopup to its inflated layout. The constructor finds the three input
 * views and wires the add, save and cancel buttons to the popup's methods, and unbind later
 * releases all of them. The button views are kept in fields so unbind can detach their listeners.
 */
package com.module.supplier.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class ActivityInfoPopup_ViewBinding implements Unbinder {
  private ActivityInfoPopup target;

  private View viewAddContent;

  private View viewSave;

  private View viewCancel;

  public ActivityInfoPopup_ViewBinding(final ActivityInfoPopup target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has the wrong type.
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
    target.subtitleEdit = Utils.findRequiredViewAsType(source, R.id.subtitle_edit, "field 'subtitleEdit'", EditText.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_content, "method 'addContent'");
    viewAddContent = view;
    // The debouncing listener drops rapid repeat clicks, so one tap adds, saves or cancels only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityInfoPopup target = this.target;
    // Unbinding twice throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEdit = null;
    target.subtitleEdit = null;
    target.lvContent = null;

    // Detaching the listeners stops the buttons from calling the popup after release.
    viewAddContent.setOnClickListener(null);
    viewAddContent = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
