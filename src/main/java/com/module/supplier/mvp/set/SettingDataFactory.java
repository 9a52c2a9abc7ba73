package com.module.supplier.mvp.set;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads the int "bundle_data" of the settings screen; 0 when it was opened without one.
 */
public final class SettingDataFactory implements Factory<Integer> {
  private final Provider<SettingActivity> activityProvider;

  public SettingDataFactory(Provider<SettingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return activityProvider.get().getIntent().getIntExtra("bundle_data", 0);
  }

  public static SettingDataFactory create(Provider<SettingActivity> activityProvider) {
    return new SettingDataFactory(activityProvider);
  }
}
