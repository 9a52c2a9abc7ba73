// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// the message list: a vertical RecyclerView that puts own messages on the right (divided), with the
// icon hook and tap handler its adapter uses.
package com.tencent.qcloud.uikit.business.chat.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.uikit.business.chat.view.ChatListEvent;
import com.tencent.qcloud.uikit.business.chat.view.DynamicChatUserIconView;

public class ChatListView extends RecyclerView {

    private DynamicChatUserIconView userChatIcon;

    private ChatListEvent chatListEvent;

    public ChatListView(Context context) {
        this(context, null);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public boolean isDivided() {
        return true;
    }

    public void setUserChatIcon(DynamicChatUserIconView userChatIcon) {
        this.userChatIcon = userChatIcon;
    }

    public DynamicChatUserIconView getUserChatIcon() {
        return userChatIcon;
    }

    public void setChatListEvent(ChatListEvent chatListEvent) {
        this.chatListEvent = chatListEvent;
    }

    public ChatListEvent getChatListEvent() {
        return chatListEvent;
    }
}
