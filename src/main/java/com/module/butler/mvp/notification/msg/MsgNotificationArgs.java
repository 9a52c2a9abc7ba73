package com.module.butler.mvp.notification.msg;

public abstract class MsgNotificationArgs {

  static int getNotificationId(MsgNotificationActivity act) {
    // A missing id extra yields 0.
    return act.getIntent().getIntExtra("id", 0);
  }

    static String getBundleData(MsgNotificationActivity act) {
        // Returns null when the extra is missing; the bundle data provider turns that into an
        // exception.
        return act.getIntent().getStringExtra("bundle_data");
    }
}
