// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// one row of the session list: a conversation with its title, icon, last message and unread count.
package com.tencent.qcloud.uikit.business.session.model;

import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;

public class SessionInfo {

    String peer;

    boolean group;

    String title;

    String iconUrl;

    long unRead;

    MessageInfo lastMessage;

    long lastMessageTime;

    public String getPeer() {
        return peer;
    }

    public boolean isGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getUnRead() {
        return unRead;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }
}
