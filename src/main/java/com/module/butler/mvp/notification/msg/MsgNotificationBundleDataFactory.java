/*
 * Supplies the activity's "bundle_data" extra as a String for injection. Each get() call reads the
 * activity from its provider and passes it through proxyProvideBundleData.
 */
package com.module.butler.mvp.notification.msg;

import javax.inject.Provider;

public final class MsgNotificationBundleDataFactory implements dagger.internal.Factory<String> {
    private final Provider<MsgNotificationActivity> activityProvider;

    public MsgNotificationBundleDataFactory(Provider<MsgNotificationActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        return provideInstance(activityProvider);
    }

    public static String provideInstance(Provider<MsgNotificationActivity> activityProvider) {
        return proxyProvideBundleData(activityProvider.get());
    }

    public static MsgNotificationBundleDataFactory create(Provider<MsgNotificationActivity> activityProvider) {
        return new MsgNotificationBundleDataFactory(activityProvider);
    }

    public static String proxyProvideBundleData(MsgNotificationActivity activity) {
        // Throws a NullPointerException with this message when the intent carries no "bundle_data"
        // extra, so the extra is required wherever this value is injected.
        return dagger.internal.Preconditions.checkNotNull(MsgNotificationArgs.getBundleData(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
