/*
 * Supplies the screen's "bundle_data" string from the activity's intent. get, the instance method
 * and the provider overload of provideExtraData all end in the activity overload.
 */
package com.module.butler.mvp.platformresource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformResourceExtraFactory implements Factory<String> {
  private final Provider<PlatformResourceActivity> activityProvider;

  @Override
  public String get() {
    return provideExtraData();
  }

  public PlatformResourceExtraFactory(Provider<PlatformResourceActivity> activityProvider) {

    this.activityProvider = activityProvider;
  }

  public String provideExtraData() {
    return provideExtraData(activityProvider);
  }

  public static String provideExtraData(Provider<PlatformResourceActivity> activityProvider) {
    return provideExtraData(activityProvider.get());
  }

  public static PlatformResourceExtraFactory create(Provider<PlatformResourceActivity> activityProvider) {
    return new PlatformResourceExtraFactory(activityProvider);
  }

  /**
   * A missing extra makes checkNotNull throw NullPointerException, so this factory never hands out
   * null.
   */
  public static String provideExtraData(PlatformResourceActivity activity) {
    return Preconditions.checkNotNull(PlatformResourceArgs.readExtraData(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
