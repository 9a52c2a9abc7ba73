/*
 * Looks up sessionPanel from session_panel on construction, failing if it is absent or of another
 * type; unbind clears it and the target, so unbinding twice throws.
 */
package com.module.common.mvp.chat.session;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.common.R;
import com.tencent.qcloud.uikit.business.session.view.SessionPanel;

public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  public ChatListActivity_ViewBinding(ChatListActivity target, View source) {
    this.target = target;

    target.sessionPanel = Utils.findRequiredViewAsType(source, R.id.session_panel, "field 'sessionPanel'", SessionPanel.class);
  }

  @Override
  public void unbind() {
    ChatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionPanel = null;
  }
}
