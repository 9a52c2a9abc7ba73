// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk, not served): the members the app calls, written from its
// callers. A plain stand-in: registerPush registers this install at once (no push server is reached here) with a
// regId made on this device and kept in the app's preferences.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MiPushClient {

    private static final String PREFS = "mipush_stand_in";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_REG_ID = "reg_id";

    /**
     * Registers this install for the given app: a new app id gets a new regId.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = prefs(context);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null || !String.valueOf(appId).equals(prefs.getString(KEY_APP_ID, null))) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_APP_ID, String.valueOf(appId)).putString(KEY_REG_ID, regId).apply();
        }
    }

    /**
     * The regId of this install, or null while it has not been registered.
     */
    public static String getRegId(Context context) {
        return prefs(context).getString(KEY_REG_ID, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
