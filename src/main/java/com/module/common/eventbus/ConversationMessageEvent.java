/*
 * Carries a sent IM message and its conversation; CardMessageHelper posts one on the default
 * EventBus after each successful card send.
 */
package com.module.common.eventbus;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

public class ConversationMessageEvent {
    public ConversationMessageEvent(TIMMessage message, TIMConversation conversation) {
        this.message = message;
        this.conversation = conversation;
    }

    public ConversationMessageEvent() {
    }

    public TIMMessage message;
    public TIMConversation conversation;
}
