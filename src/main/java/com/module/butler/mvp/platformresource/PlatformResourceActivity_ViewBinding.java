/*
 * Butter Knife binding that assigns the search field and the record list from the inflated layout
 * to PlatformResourceActivity, and clears both on unbind.
 */
package com.module.butler.mvp.platformresource;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;

public class PlatformResourceActivity_ViewBinding implements Unbinder {
  private PlatformResourceActivity target;

  public PlatformResourceActivity_ViewBinding(PlatformResourceActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has a different type.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.notificationListView = Utils.findRequiredViewAsType(source, R.id.notification_list, "field 'notificationListView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    PlatformResourceActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.notificationListView = null;
  }
}
