/*
 * Supplies the activity's "bundle_data" intent string as an injectable String.
 * TemporaryModelFactory uses such a String provider for the model's remark. The value is read each
 * time get() is called, and a missing extra fails with NullPointerException rather than injecting
 * null.
 */
package com.module.butler.mvp.order.create.temporary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemporaryBundleDataFactory implements Factory<String> {
  private final Provider<TemporaryActivity> activityProvider;

  public TemporaryBundleDataFactory(Provider<TemporaryActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideBundleData(activityProvider);
  }

  public static String provideBundleData(Provider<TemporaryActivity> activityProvider) {
    return provideNonNullBundleData(activityProvider.get());
  }

  public static TemporaryBundleDataFactory create(Provider<TemporaryActivity> activityProvider) {
    return new TemporaryBundleDataFactory(activityProvider);
  }

  public static String provideNonNullBundleData(TemporaryActivity activity) {
    // A null from getBundleData, meaning the extra was not set, throws here with this message.
    return Preconditions.checkNotNull(TemporaryBundleHelper.getBundleData(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
