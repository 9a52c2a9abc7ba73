/*
 * Binds GroupChatFragment's chatPanel field to the view with id chat_panel and clears the field on
 * unbind.
 */
package com.module.common.mvp.chat.chat.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.common.R;
import com.tencent.qcloud.uikit.business.chat.group.view.GroupChatPanel;

public class GroupChatFragment_ViewBinding implements Unbinder {
    private GroupChatFragment target;

    public GroupChatFragment_ViewBinding(GroupChatFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or is not a GroupChatPanel, using
        // the quoted field name in its message.
        target.chatPanel = Utils.findRequiredViewAsType(source, R.id.chat_panel, "field 'chatPanel'", GroupChatPanel.class);
    }

    @Override
    public void unbind() {
        GroupChatFragment target = this.target;
        // The target is nulled on the first unbind, so a second call throws here instead of
        // clearing the field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatPanel = null;
    }
}
