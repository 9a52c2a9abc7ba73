// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// an offline push; doNotify shows it as a system notification.
package com.tencent.imsdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class TIMOfflinePushNotification {

    private final String title;

    private final String content;

    private final String peer;

    TIMOfflinePushNotification(String title, String content, String peer) {
        this.title = title;
        this.content = content;
        this.peer = peer;
    }

    public void doNotify(Context context, int iconRes) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("im_offline_push", "IM",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "im_offline_push");
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder.setSmallIcon(iconRes)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .build();
        manager.notify(peer == null ? 0 : peer.hashCode(), notification);
    }
}
