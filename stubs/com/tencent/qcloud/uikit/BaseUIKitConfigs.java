// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// the kit's settings: the SDK config and the app's IM event listener.
package com.tencent.qcloud.uikit;

import com.tencent.imsdk.TIMSdkConfig;

public class BaseUIKitConfigs {

    private TIMSdkConfig timSdkConfig;

    private IMEventListener imEventListener;

    public static BaseUIKitConfigs getDefaultConfigs() {
        return new BaseUIKitConfigs();
    }

    public BaseUIKitConfigs setTIMSdkConfig(TIMSdkConfig timSdkConfig) {
        this.timSdkConfig = timSdkConfig;
        return this;
    }

    public TIMSdkConfig getTIMSdkConfig() {
        return timSdkConfig;
    }

    public void setIMEventListener(IMEventListener imEventListener) {
        this.imEventListener = imEventListener;
    }

    public IMEventListener getIMEventListener() {
        return imEventListener;
    }
}
