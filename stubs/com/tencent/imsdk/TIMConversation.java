// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// one user's conversation with a peer or a group: its stored messages, read mark and unread count.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {

    final String owner;

    private final TIMConversationType type;

    private final String peer;

    final List<TIMMessage> messages = new ArrayList<>();

    /** Number of messages (from the start) the owner has read. */
    private int readCount;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** The group's name for a group conversation, "" otherwise. */
    public String getGroupName() {
        if (type != TIMConversationType.Group) {
            return "";
        }
        return TIMGroupManager.getInstance().getGroupName(peer);
    }

    /**
     * Stores the message as sent by the login user, hands each receiver its copy (the peer, or the
     * other group members) and reports success. The message listeners of this process belong to the
     * login user: a copy reaches them only when its receiver is the login user, so nobody is told of
     * the messages it sent itself.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager manager = TIMManager.getInstance();
        String sender = manager.getLoginUser();
        if (sender == null || sender.isEmpty()) {
            if (callback != null) {
                callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "user not logged in");
            }
            return;
        }
        if (msg.getElementCount() == 0) {
            if (callback != null) {
                callback.onError(TIMManager.ERR_INVALID_PARAMETERS, "message has no element");
            }
            return;
        }
        msg.stamp(sender, this);
        append(msg);
        List<TIMMessage> delivered = new ArrayList<>();
        for (String receiver : receivers(sender)) {
            String receiverPeer = type == TIMConversationType.C2C ? sender : peer;
            TIMConversation theirs = manager.conversationOf(receiver, type, receiverPeer);
            TIMMessage copy = msg.copyFor(theirs);
            theirs.append(copy);
            if (receiver.equals(manager.getLoginUser())) {
                delivered.add(copy);
            }
        }
        if (callback != null) {
            callback.onSuccess(msg);
        }
        for (TIMMessage copy : delivered) {
            List<TIMMessage> batch = new ArrayList<>(1);
            batch.add(copy);
            manager.dispatch(batch);
        }
    }

    private List<String> receivers(String sender) {
        List<String> receivers = new ArrayList<>();
        if (type == TIMConversationType.C2C) {
            if (!peer.equals(sender)) {
                receivers.add(peer);
            }
        } else if (type == TIMConversationType.Group) {
            for (String member : TIMGroupManager.getInstance().getMembers(peer)) {
                if (!member.equals(sender)) {
                    receivers.add(member);
                }
            }
        }
        return receivers;
    }

    synchronized void append(TIMMessage msg) {
        messages.add(msg);
        if (msg.isSelf()) {
            // The owner's own messages never count as unread.
            readCount = messages.size();
        }
    }

    /**
     * Up to count messages older than lastMsg (or the newest ones when lastMsg is null), newest
     * first.
     */
    public synchronized void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
        if (end < 0) {
            end = messages.size();
        }
        List<TIMMessage> result = new ArrayList<>();
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(messages.get(i));
        }
        callback.onSuccess(result);
    }

    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized long getUnreadMessageNum() {
        return messages.size() - readCount;
    }

    /** Marks every message up to msg (all of them when msg is null) as read. */
    public synchronized void setReadMessage(TIMMessage msg, TIMCallBack callback) {
        int index = msg == null ? messages.size() - 1 : messages.indexOf(msg);
        if (index + 1 > readCount) {
            readCount = index + 1;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
