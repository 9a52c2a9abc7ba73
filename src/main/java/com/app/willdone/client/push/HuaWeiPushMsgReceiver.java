/*
 * Receives the HMS push token and hands it to the Tencent IM SDK as that SDK's offline push token.
 */
package com.app.willdone.client.push;

import android.content.Context;

import com.google.common.base.Strings;
import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;

public class HuaWeiPushMsgReceiver extends PushReceiver {

    public HuaWeiPushMsgReceiver() {
    }

    @Override
    public void onToken(Context context, String token) {
        String identifier = TIMManager.getInstance().getLoginUser();
        // The token is registered only while an IM user is logged in, otherwise it is dropped;
        // both callbacks ignore the outcome.
        if (!Strings.isNullOrEmpty(identifier)) {
            TIMOfflinePushToken pushToken = new TIMOfflinePushToken(5710L, token);
            TIMManager.getInstance().setOfflinePushToken(pushToken, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
    }
}
