// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// a user's profile as kept by the in-process IM.
package com.tencent.imsdk;

public class TIMUserProfile {

    private final String identifier;

    String nickName = "";

    String faceUrl = "";

    int gender;

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
