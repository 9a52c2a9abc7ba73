// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// handles a push that arrives while the app is in the background.
package com.tencent.imsdk;

public interface TIMOfflinePushListener {

    void handleNotification(TIMOfflinePushNotification notification);
}
