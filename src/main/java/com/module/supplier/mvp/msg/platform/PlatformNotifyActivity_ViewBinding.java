/*
 * Links the rv_msg view in the inflated layout to the activity's notifyListView field, and clears
 * that field when unbound.
 */
package com.module.supplier.mvp.msg.platform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;

public class PlatformNotifyActivity_ViewBinding implements Unbinder {
  private PlatformNotifyActivity target;

  public PlatformNotifyActivity_ViewBinding(PlatformNotifyActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if rv_msg is missing or is not an XRecyclerView.
    target.notifyListView = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'notifyListView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    PlatformNotifyActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifyListView = null;
  }
}
