/*
 * Butter Knife binder for the order comment screen: it writes four required views into the
 * activity and wires both buttons to the activity's single onClick. The button views are kept so
 * that unbind can detach their listeners after clearing the fields.
 */
package com.module.customer.mvp.order.comment;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.flexbox.FlexboxLayout;
import com.module.customer.R;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binds the layout's views and click handlers onto a OrderCommentActivity and releases them in
 * unbind().
 */
public class OrderCommentActivity_ViewBinding implements Unbinder {
  private OrderCommentActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View viewBtnadd;

  private View viewBtnconfirm;

  public OrderCommentActivity_ViewBinding(final OrderCommentActivity target, View source) {
    this.target = target;

    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.rvSkill = Utils.findRequiredViewAsType(source, R.id.rv_skill, "field 'rvSkill'", RecyclerView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", FlexboxLayout.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    // A layout without this id fails here with an error naming the onClick method.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewBtnadd = view;
    // The debouncing listener filters out rapid repeat taps, so a quick double tap on confirm does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons route to the same onClick, which branches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnconfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCommentActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.rvSkill = null;
    target.tags = null;
    target.contentEdit = null;

    // The listeners are removed so that the views no longer hold callbacks into the released
    // activity.
    viewBtnadd.setOnClickListener(null);
    viewBtnadd = null;
    viewBtnconfirm.setOnClickListener(null);
    viewBtnconfirm = null;
  }
}
