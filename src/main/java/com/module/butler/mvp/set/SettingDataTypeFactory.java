/*
 * Supplies the setting screen's data type to the dependency graph. get() goes through
 * provideDataType and provideDataTypeFrom to extractDataType, which asks SettingActivityHelper for
 * the bundle_data extra of the activity's intent. The activity is fetched from the provider and
 * the extra is read again on every call, and the int result is boxed to Integer.
 */
package com.module.butler.mvp.set;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingDataTypeFactory implements Factory<Integer> {
    private final Provider<SettingActivity> activityProvider;

    public SettingDataTypeFactory(Provider<SettingActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Integer get() {
        return provideDataType();
    }

    public Integer provideDataType() {
        return provideDataTypeFrom(activityProvider);
    }

    public static Integer provideDataTypeFrom(Provider<SettingActivity> activityProvider) {
        return extractDataType(activityProvider.get());
    }

    public static SettingDataTypeFactory create(Provider<SettingActivity> activityProvider) {
        return new SettingDataTypeFactory(activityProvider);
    }

    public static int extractDataType(SettingActivity instance) {
        return SettingActivityHelper.getDataType(instance);
    }
}
