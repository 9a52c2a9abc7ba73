/*
 * Finds the comment XRecyclerView by id and stores it in the CommentListActivity's rvComment
 * field. unbind() nulls that field and this binding's target, so a second unbind() throws
 * IllegalStateException.
 */
package com.module.customer.mvp.store.servant.comment.list;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;

/**
 * Binds the layout's views and click handlers onto a CommentListActivity and releases them in
 * unbind().
 */
public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentListActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
  }
}
