// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// init stores the context and configs and routes new IM messages to the app's IMEventListener and the
// open chats; login logs in to the IM.
package com.tencent.qcloud.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.business.chat.c2c.model.C2CChatManager;
import com.tencent.qcloud.uikit.business.chat.group.model.GroupChatManager;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

public class TUIKit {

    private static Context appContext;

    private static BaseUIKitConfigs baseConfigs;

    private static boolean routing;

    public static void init(Context context, int sdkAppId, BaseUIKitConfigs configs) {
        appContext = context.getApplicationContext();
        baseConfigs = configs;
        TIMManager.getInstance().init(appContext, configs.getTIMSdkConfig());
        if (routing) {
            // One route per process: a second init only replaces the context and configs.
            return;
        }
        routing = true;
        TIMManager.getInstance().addMessageListener(msgs -> {
            IMEventListener listener = baseConfigs.getIMEventListener();
            if (listener != null) {
                listener.onNewMessages(msgs);
            }
            C2CChatManager.getInstance().onNewMessages(msgs);
            GroupChatManager.getInstance().onNewMessages(msgs);
            return false;
        });
    }

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError("TUIKit login", code, desc);
            }

            @Override
            public void onSuccess() {
                callBack.onSuccess(null);
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static BaseUIKitConfigs getBaseConfigs() {
        return baseConfigs;
    }
}
