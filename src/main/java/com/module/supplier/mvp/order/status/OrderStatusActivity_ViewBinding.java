/*
 * Binds OrderStatusActivity's five tab layouts and its order list from the inflated view tree, and
 * sends clicks on every tab to changePageId. The constructor looks up each view by id and fails at
 * once if the view is missing or of the wrong type. It then stores the view in the activity's
 * field and keeps its own reference for cleanup. unbind reverses this by clearing the activity's
 * fields and removing the click listeners, and it can run only once.
 */
package com.module.supplier.mvp.order.status;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;

public class OrderStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OrderStatusActivity target;

  /**
   * These hold the tab views so that unbind can still remove their click listeners after the
   * activity's fields have been cleared.
   */
  private View viewOrder0Layout;

  private View viewOrder1Layout;

  private View viewOrder2Layout;

  private View viewOrder3Layout;

  private View viewOrder4Layout;

  public OrderStatusActivity_ViewBinding(final OrderStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent from the tree;
    // castView throws when the view is not a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.order0_layout, "field 'order0Layout' and method 'changePageId'");
    target.order0Layout = Utils.castView(view, R.id.order0_layout, "field 'order0Layout'", ConstraintLayout.class);
    viewOrder0Layout = view;
    // The debouncing listener ignores further clicks until the UI thread has moved past the first
    // one, so a quick double tap calls changePageId only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePageId(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order1_layout, "field 'order1Layout' and method 'changePageId'");
    target.order1Layout = Utils.castView(view, R.id.order1_layout, "field 'order1Layout'", ConstraintLayout.class);
    viewOrder1Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePageId(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order2_layout, "field 'order2Layout' and method 'changePageId'");
    target.order2Layout = Utils.castView(view, R.id.order2_layout, "field 'order2Layout'", ConstraintLayout.class);
    viewOrder2Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePageId(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order3_layout, "field 'order3Layout' and method 'changePageId'");
    target.order3Layout = Utils.castView(view, R.id.order3_layout, "field 'order3Layout'", ConstraintLayout.class);
    viewOrder3Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePageId(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order4_layout, "field 'order4Layout' and method 'changePageId'");
    target.order4Layout = Utils.castView(view, R.id.order4_layout, "field 'order4Layout'", ConstraintLayout.class);
    viewOrder4Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePageId(v);
      }
    });
    // The list has no click handler, so it needs only the typed lookup and no kept reference.
    target.orderListView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderListView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderStatusActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order0Layout = null;
    target.order1Layout = null;
    target.order2Layout = null;
    target.order3Layout = null;
    target.order4Layout = null;
    target.orderListView = null;

    // Listeners are removed through the kept references, because the activity's fields were
    // already set to null above.
    viewOrder0Layout.setOnClickListener(null);
    viewOrder0Layout = null;
    viewOrder1Layout.setOnClickListener(null);
    viewOrder1Layout = null;
    viewOrder2Layout.setOnClickListener(null);
    viewOrder2Layout = null;
    viewOrder3Layout.setOnClickListener(null);
    viewOrder3Layout = null;
    viewOrder4Layout.setOnClickListener(null);
    viewOrder4Layout = null;
  }
}
