// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// extra operations on a message, used to build a local (imported, never sent) message.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageExtAccess;

public class TIMMessageExt extends TIMMessageExtAccess {

    public TIMMessageExt(TIMMessage msg) {
        super(msg);
    }

    public boolean convertToImportedMsg() {
        setImported();
        return true;
    }

    public boolean setSender(String sender) {
        setMessageSender(sender);
        return true;
    }

    public void setCustomInt(int value) {
        setMessageCustomInt(value);
    }

    public boolean setTimestamp(long seconds) {
        setMessageTimestamp(seconds);
        return true;
    }
}
