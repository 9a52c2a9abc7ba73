/*
 * Supplies a non-null String from the activity's intent extra "bundle_data2", via
 * PushMsgModule.provideData2, to anything that needs the second named bundle string, such as the
 * model's bundleData2 field.
 */
package com.module.butler.mvp.msg.msg;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideData2Factory implements Factory<String> {
    private final Provider<PushMsgActivity> activityProvider;

    public ProvideData2Factory(Provider<PushMsgActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        // Resolves the activity again on every call, so no value is cached between calls.
        return getProvided(activityProvider);
    }

    public static String getProvided(Provider<PushMsgActivity> activityProvider) {
        return provideData2(activityProvider.get());
    }

    public static ProvideData2Factory create(Provider<PushMsgActivity> activityProvider) {
        return new ProvideData2Factory(activityProvider);
    }

    /**
     * A missing extra makes provideData2 return null, and checkNotNull then throws a
     * NullPointerException with this message instead of injecting null.
     */
    public static String provideData2(PushMsgActivity activity) {
        return checkNotNull(PushMsgModule.provideData2(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
