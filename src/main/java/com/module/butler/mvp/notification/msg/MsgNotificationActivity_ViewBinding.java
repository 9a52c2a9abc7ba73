/*
 * Looks up the list view in a source view and assigns it to the activity's notificationListView
 * field, then clears that field again on unbind.
 */
package com.module.butler.mvp.notification.msg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;

public class MsgNotificationActivity_ViewBinding implements Unbinder {
  private MsgNotificationActivity target;

  public MsgNotificationActivity_ViewBinding(MsgNotificationActivity target, View source) {
    this.target = target;

    // Throws if the layout has no notification_list view, or if that view is not an XRecyclerView.
    target.notificationListView = Utils.findRequiredViewAsType(source, R.id.notification_list, "field 'notificationListView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgNotificationActivity target = this.target;
    // A second unbind throws, because the target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationListView = null;
  }
}
