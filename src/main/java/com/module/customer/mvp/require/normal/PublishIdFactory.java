package com.module.customer.mvp.require.normal;

import dagger.internal.Factory;

/**
 * Supplies the product id for injection. It reads the long extra "id" from PublishActivity's
 * intent and yields 0 when the extra is absent. Each call goes through get, provideId and
 * provideIdFromProvider, which fetches the activity from the stored provider again.
 */
public final class PublishIdFactory implements Factory<Long> {
  private final javax.inject.Provider<PublishActivity> activityProvider;

  @Override
  public Long get() {
    return provideId();
  }

  public PublishIdFactory(javax.inject.Provider<PublishActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public Long provideId() {
    return provideIdFromProvider(activityProvider);
  }

  public static Long provideIdFromProvider(
      javax.inject.Provider<PublishActivity> activityProvider) {
    return provideIdFromActivity(activityProvider.get());
  }

  public static PublishIdFactory create(javax.inject.Provider<PublishActivity> activityProvider) {
      return new PublishIdFactory(activityProvider);
  }

  /**
   * Returns a primitive long, which the Long-returning callers box.
   */
  public static long provideIdFromActivity(PublishActivity instance) {
    return PublishIntentExtras.getProductId(instance);
  }
}
