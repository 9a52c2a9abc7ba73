// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// one chat row: the IM message with its peer, side, type and display text.
package com.tencent.qcloud.uikit.business.chat.model;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {

    /** Text message. */
    public static final int MSG_TYPE_TEXT = 0;

    /** Custom (card) message; 129 is the own side in a divided list. */
    public static final int MSG_TYPE_CUSTOM = 128;

    /** Types from 0x100 up are tips rows, not chat content. */
    public static final int MSG_TYPE_TIPS = 0x100;

    /** Tips row: a group was created. */
    public static final int MSG_TYPE_GROUP_CREATE = 0x101;

    private String peer;

    private boolean group;

    private boolean self;

    private String fromUser;

    private int msgType;

    private Object extra;

    private String senderPortrait;

    private TIMMessage timMessage;

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    void setTIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public int getMsgType() {
        return msgType;
    }

    void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getPeer() {
        return peer;
    }

    void setPeer(String peer) {
        this.peer = peer;
    }

    public boolean isGroup() {
        return group;
    }

    void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isSelf() {
        return self;
    }

    void setSelf(boolean self) {
        this.self = self;
    }

    public String getFromUser() {
        return fromUser;
    }

    void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public Object getExtra() {
        return extra;
    }

    void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getSenderPortrait() {
        return senderPortrait;
    }

    public void setSenderPortrait(String senderPortrait) {
        this.senderPortrait = senderPortrait;
    }
}
