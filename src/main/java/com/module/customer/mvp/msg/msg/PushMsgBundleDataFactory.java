package com.module.customer.mvp.msg.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushMsgBundleDataFactory implements Factory<String> {
    private final Provider<PushMsgActivity> activityProvider;

    @Override
    public String get() {
        return provideInstance();
    }

    public PushMsgBundleDataFactory(Provider<PushMsgActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public String provideInstance() {
        return provideInstance(activityProvider);
    }

    public static String provideInstance(Provider<PushMsgActivity> activityProvider) {
        return provideBundleDataChecked(activityProvider.get());
    }

    public static PushMsgBundleDataFactory create(Provider<PushMsgActivity> activityProvider) {
        return new PushMsgBundleDataFactory(activityProvider);
    }

    public static String provideBundleDataChecked(PushMsgActivity activity) {
        return Preconditions.checkNotNull(PushMsgArgs.provideBundleData(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
