/*
 * Supplies a non-null String from the activity's intent extra "bundle_data", via
 * PushMsgModule.provideData, to anything that needs the first named bundle string, such as the
 * model's bundleData field that becomes the page title.
 */
package com.module.butler.mvp.msg.msg;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideDataFactory implements Factory<String> {
    private final Provider<PushMsgActivity> activityProvider;

    public ProvideDataFactory(Provider<PushMsgActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        // The activity is looked up from the provider on each call, and the extra is read again
        // each time.
        return getProvided(activityProvider);
    }

    public static String getProvided(Provider<PushMsgActivity> activityProvider) {
        return provideData(activityProvider.get());
    }

    public static ProvideDataFactory create(Provider<PushMsgActivity> activityProvider) {
        return new ProvideDataFactory(activityProvider);
    }

    /**
     * If the intent lacks "bundle_data", checkNotNull throws a NullPointerException here rather
     * than letting null reach the model.
     */
    public static String provideData(PushMsgActivity activity) {
        return checkNotNull(PushMsgModule.provideData(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
