// Stand-in for HMS push's PushReceiver (com.huawei.hms.support.api.push, not served): the receiver the app subclasses,
// written from its subclasses. It turns the registration broadcast (see the HMSAgent stand-in) into onToken.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;

public class PushReceiver extends BroadcastReceiver {

    public static final String ACTION_REGISTRATION = "com.huawei.android.push.intent.REGISTRATION";
    public static final String EXTRA_DEVICE_TOKEN = "device_token";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_REGISTRATION.equals(intent.getAction())) {
            byte[] token = intent.getByteArrayExtra(EXTRA_DEVICE_TOKEN);
            if (token != null) {
                onToken(context, new String(token, StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * A push token for this device has arrived.
     */
    public void onToken(Context context, String token) {
    }
}
