/*
 * Supplies the activity's "id" intent extra as an Integer for injection. Each get() call reads it
 * again through the activity provider.
 */
package com.module.butler.mvp.notification.msg;

import javax.inject.Provider;

public final class MsgNotificationIdFactory implements dagger.internal.Factory<Integer> {
  private final Provider<MsgNotificationActivity> activityProvider;

  public MsgNotificationIdFactory(Provider<MsgNotificationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(activityProvider);
  }

  public static Integer provideInstance(Provider<MsgNotificationActivity> activityProvider) {
    // The int from proxyProvideNotificationId is boxed here to fit Factory<Integer>.
    return proxyProvideNotificationId(activityProvider.get());
  }

  public static MsgNotificationIdFactory create(Provider<MsgNotificationActivity> activityProvider) {
    return new MsgNotificationIdFactory(activityProvider);
  }

  public static int proxyProvideNotificationId(MsgNotificationActivity activity) {
    // Returns 0 when the intent has no "id" extra.
    return MsgNotificationArgs.getNotificationId(activity);
  }
}
