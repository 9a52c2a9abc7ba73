/*
 * Binds the activity's rvMsg field to the R.id.rv_msg view inside the given source view, and
 * clears it again on unbind.
 */
package com.module.supplier.mvp.msg.msg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;

/**
 * 推送消息
 */
public class PushMsgActivity_ViewBinding implements Unbinder {
  private PushMsgActivity target;

  public PushMsgActivity_ViewBinding(PushMsgActivity target, View source) {
    this.target = target;

    // Throws when no matching XRecyclerView is found instead of leaving rvMsg null.
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    PushMsgActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsg = null;
  }
}
