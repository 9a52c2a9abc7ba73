/*
 * Binds and releases the list view field of ServantActivity.
 */
package com.module.supplier.mvp.servant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;

public class ServantActivity_ViewBinding implements Unbinder {
  private ServantActivity target;

  public ServantActivity_ViewBinding(ServantActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks a view with this id or the view is not an XRecyclerView.
    target.servantListView = Utils.findRequiredViewAsType(source, R.id.servant_list, "field 'servantListView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ServantActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servantListView = null;
  }
}
