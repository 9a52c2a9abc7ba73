/*
 * Supplies the non-null string stored in TemporaryActivity's intent under "bundle_data". get and
 * the instance provideData both go through the static overloads, which get the activity from the
 * provider at call time and read the extra via TemporaryArgs. If the extra is missing,
 * Preconditions.checkNotNull throws a NullPointerException with the given message instead of
 * returning null.
 */
package com.module.customer.mvp.require.temporary;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemporaryDataFactory implements dagger.internal.Factory {
    private final Provider<TemporaryActivity> activityProvider;

    @Override
    public Object get() {
        return provideData();
    }

    public TemporaryDataFactory(Provider<TemporaryActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public String provideData() {
        return provideData(activityProvider);
    }

    public static String provideData(Provider<TemporaryActivity> activityProvider) {
        return provideData(activityProvider.get());
    }

    public static TemporaryDataFactory create(Provider<TemporaryActivity> activityProvider) {
        return new TemporaryDataFactory(activityProvider);
    }

    public static String provideData(TemporaryActivity activity) {
        return Preconditions.checkNotNull(TemporaryArgs.getBundleData(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
