// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// lets ext.message.TIMMessageExt write the message fields it sets.
package com.tencent.imsdk;

public abstract class TIMMessageExtAccess {

    private final TIMMessage msg;

    protected TIMMessageExtAccess(TIMMessage msg) {
        this.msg = msg;
    }

    protected final void setImported() {
        msg.imported = true;
    }

    protected final void setMessageSender(String sender) {
        msg.sender = sender;
    }

    protected final void setMessageCustomInt(int value) {
        msg.customInt = value;
    }

    protected final void setMessageTimestamp(long seconds) {
        msg.timestamp = seconds;
    }
}
