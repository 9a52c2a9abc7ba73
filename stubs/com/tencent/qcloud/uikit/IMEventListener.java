// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// IM events handed to the app; every method does nothing unless overridden.
package com.tencent.qcloud.uikit;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

public abstract class IMEventListener {

    public void onNewMessages(List<TIMMessage> msgs) {
    }

    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }
}
