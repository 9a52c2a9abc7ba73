/*
 * Finds the two views the activity marks with BindView and assigns them to its fields, and unbind
 * clears those fields again. findRequiredViewAsType fails, naming the field, if a view is missing
 * or has another type.
 */
package com.module.butler.mvp.notification.product;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;

public class ProductNotificationActivity_ViewBinding implements Unbinder {
  private ProductNotificationActivity target;

  public ProductNotificationActivity_ViewBinding(ProductNotificationActivity target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.notificationListView = Utils.findRequiredViewAsType(source, R.id.notification_list, "field 'notificationListView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductNotificationActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.notificationListView = null;
  }
}
