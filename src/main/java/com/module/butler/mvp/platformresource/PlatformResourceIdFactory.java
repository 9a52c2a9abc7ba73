/*
 * Supplies the screen's int "id" extra as an Integer through the same chain of get, provider and
 * activity overloads that the other argument factories use.
 */
package com.module.butler.mvp.platformresource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformResourceIdFactory implements Factory<Integer> {
  private final Provider<PlatformResourceActivity> activityProvider;

  @Override
  public Integer get() {
    return provideId();
  }

  public PlatformResourceIdFactory(Provider<PlatformResourceActivity> activityProvider) {

    this.activityProvider = activityProvider;
  }

  public Integer provideId() {
    return provideId(activityProvider);
  }

  public static Integer provideId(Provider<PlatformResourceActivity> activityProvider) {
    return provideId(activityProvider.get());
  }

  public static PlatformResourceIdFactory create(Provider<PlatformResourceActivity> activityProvider) {
    return new PlatformResourceIdFactory(activityProvider);
  }

  /**
   * No null check is needed here, because a missing extra already reads as 0, and that value is
   * boxed on return.
   */
  public static int provideId(PlatformResourceActivity activity) {
    return PlatformResourceArgs.readId(activity);
  }
}
