/*
 * Looks up the single RecyclerView in the constructor and clears it in unbind; a second unbind
 * throws because target is nulled first.
 */
package com.module.butler.mvp.msg.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.butler.R;

/**
 * Butter Knife binder for MsgGroupActivity: fills its view fields from the layout.
 */
public class MsgGroupActivity_ViewBinding implements Unbinder {
  private MsgGroupActivity target;

  public MsgGroupActivity_ViewBinding(final MsgGroupActivity target, View source) {
    this.target = target;

    // Throws if rv_msg_group is missing or is not a RecyclerView.
    target.msgGroupView = Utils.findRequiredViewAsType(source, R.id.rv_msg_group, "field 'msgGroupView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgGroupView = null;
  }
}
