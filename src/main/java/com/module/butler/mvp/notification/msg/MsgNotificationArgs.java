/*
 * Reads the activity's launch extras: the "id" int (0 when absent) and the "bundle_data" string
 * (null when absent).
 */
package com.module.butler.mvp.notification.msg;

public abstract class MsgNotificationArgs {

  static int getNotificationId(MsgNotificationActivity activity) {
    return activity.getIntent().getIntExtra("id", 0);
  }

    static String getBundleData(MsgNotificationActivity activity) {
        return activity.getIntent().getStringExtra("bundle_data");
    }
}
