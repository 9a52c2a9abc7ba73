/*
 * Binds the activity's remindListView field to the rv_remind view of the inflated layout, and
 * clears it on unbind.
 */
package com.module.butler.mvp.customer.remind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;

public class RemindActivity_ViewBinding implements Unbinder {
  private RemindActivity target;

  public RemindActivity_ViewBinding(RemindActivity target, View source) {
    this.target = target;

    target.remindListView = Utils.findRequiredViewAsType(source, R.id.rv_remind, "field 'remindListView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    RemindActivity target = this.target;
    // The target is dropped on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindListView = null;
  }
}
