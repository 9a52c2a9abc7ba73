// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// result callback without a value.
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
