/*
 * Provides the screen's bundle data by reading the current StoreAddActivity's intent through
 * StoreAddActivityData. Each get call looks up the activity again and reads the extra again. When
 * the intent has no "bundle_data" extra, the value provided is whatever getSerializableExtra
 * returns in that case.
 */
package com.module.supplier.mvp.store.add;

import dagger.internal.Factory;

import java.io.Serializable;

import javax.inject.Provider;

public final class StoreAddModule_BundleDataFactory implements Factory<Serializable> {
  private final Provider<StoreAddActivity> activityProvider;

  public StoreAddModule_BundleDataFactory(Provider<StoreAddActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Serializable get() {
    return provideInstance(activityProvider);
  }

  public static Serializable provideInstance(Provider<StoreAddActivity> activityProvider) {
    return provideBundleData(activityProvider.get());
  }

  public static StoreAddModule_BundleDataFactory create(
      Provider<StoreAddActivity> activityProvider) {
    return new StoreAddModule_BundleDataFactory(activityProvider);
  }

  /**
   * Static entry point that reads from a given activity without going through a provider.
   */
  public static Serializable provideBundleData(StoreAddActivity activity) {
    return StoreAddActivityData.bundleData(activity);
  }
}
