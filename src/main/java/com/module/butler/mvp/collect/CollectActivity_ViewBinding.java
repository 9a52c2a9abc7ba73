/*
 * Binds CollectActivity's search box and list view by id, and clears them again on unbind.
 */
package com.module.butler.mvp.collect;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, naming the field in the
    // message.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.notificationListView = Utils.findRequiredViewAsType(source, R.id.notification_list, "field 'notificationListView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws instead of doing nothing; the target reference is dropped before its
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.notificationListView = null;
  }
}
