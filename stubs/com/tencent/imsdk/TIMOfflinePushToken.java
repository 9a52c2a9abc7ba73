// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// a vendor push token with the business id it was registered under.
package com.tencent.imsdk;

public class TIMOfflinePushToken {

    private final long busiId;

    private final String token;

    public TIMOfflinePushToken(long busiId, String token) {
        this.busiId = busiId;
        this.token = token;
    }

    public long getBussid() {
        return busiId;
    }

    public String getToken() {
        return token;
    }
}
