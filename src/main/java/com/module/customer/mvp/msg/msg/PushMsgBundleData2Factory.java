package com.module.customer.mvp.msg.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushMsgBundleData2Factory implements Factory<String> {
    private final Provider<PushMsgActivity> activityProvider;

    @Override
    public String get() {
        return provideInstance();
    }

    public PushMsgBundleData2Factory(Provider<PushMsgActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public String provideInstance() {
        return provideInstance(activityProvider);
    }

    public static String provideInstance(Provider<PushMsgActivity> activityProvider) {
        return provideBundleData2Checked(activityProvider.get());
    }

    public static PushMsgBundleData2Factory create(Provider<PushMsgActivity> activityProvider) {
        return new PushMsgBundleData2Factory(activityProvider);
    }

    public static String provideBundleData2Checked(PushMsgActivity activity) {
        return Preconditions.checkNotNull(PushMsgArgs.provideBundleData2(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
