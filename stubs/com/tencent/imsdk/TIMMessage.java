// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// a message of the in-process IM: its elements, sender, time and the conversation it belongs to.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    final List<TIMElem> elements = new ArrayList<>();

    String sender;

    long timestamp;

    int customInt;

    boolean imported;

    TIMConversation conversation;

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public String getSender() {
        return sender;
    }

    /**
     * The sender's profile as the in-process IM keeps it (an empty nickname when it has none).
     */
    public TIMUserProfile getSenderProfile() {
        return TIMFriendshipManager.getInstance().profileOf(sender);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timestamp;
    }

    /**
     * True when the owner of the conversation holding the message (or, outside one, the login user)
     * sent it.
     */
    public boolean isSelf() {
        String me = conversation != null ? conversation.owner : TIMManager.getInstance().getLoginUser();
        return sender != null && sender.equals(me);
    }

    /** Stamps a message that enters a store: its sender, conversation, and the time unless one was set. */
    void stamp(String sender, TIMConversation conversation) {
        this.sender = sender;
        this.conversation = conversation;
        if (timestamp == 0) {
            timestamp = System.currentTimeMillis() / 1000;
        }
    }

    /** The receiver's copy: same elements, sender and time, held by the receiver's conversation. */
    TIMMessage copyFor(TIMConversation receiverConversation) {
        TIMMessage copy = new TIMMessage();
        copy.elements.addAll(elements);
        copy.timestamp = timestamp;
        copy.customInt = customInt;
        copy.stamp(sender, receiverConversation);
        return copy;
    }
}
