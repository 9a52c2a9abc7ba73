// Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent, generated source not in the tree) and HMS push: the
// members the app calls, written from its callers. A plain stand-in: no HMS service runs here, so connecting succeeds
// at once after init and a token request makes a push token on this device (kept in the app's preferences) and hands
// it to the app's PushReceiver the way HMS push does, as a registration broadcast to the app's own package.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.huawei.hms.support.api.push.PushReceiver;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class HMSAgent {

    private static final int RESULT_SUCCESS = 0;
    /** The agent was used before init. */
    private static final int RESULT_NOT_INITIALIZED = -1000;

    private static Application application;

    private HMSAgent() {
    }

    public static boolean init(Application app) {
        if (app == null) {
            return false;
        }
        application = app;
        return true;
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        if (handler != null) {
            handler.onConnect(application == null ? RESULT_NOT_INITIALIZED : RESULT_SUCCESS);
        }
    }

    public static final class Push {

        private static final String PREFS = "hms_push_stand_in";
        private static final String KEY_TOKEN = "token";

        private Push() {
        }

        public static void getToken(GetTokenHandler handler) {
            Application app = application;
            if (app == null) {
                if (handler != null) {
                    handler.onResult(RESULT_NOT_INITIALIZED);
                }
                return;
            }
            SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_TOKEN, token).apply();
            }
            if (handler != null) {
                handler.onResult(RESULT_SUCCESS);
            }
            Intent intent = new Intent(PushReceiver.ACTION_REGISTRATION)
                    .setPackage(app.getPackageName())
                    .putExtra(PushReceiver.EXTRA_DEVICE_TOKEN, token.getBytes(StandardCharsets.UTF_8));
            app.sendBroadcast(intent);
        }
    }
}
