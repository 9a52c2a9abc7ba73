/*
 * Dagger factory that supplies the servant id as a Long by reading the activity's launch intent.
 * It caches nothing, so each get reads the intent again.
 */
package com.module.customer.mvp.store.servant.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServantDetailIdFactory implements Factory {
  private final Provider<ServantDetailActivity> activityProvider;

  @Override
  public Object get() {
    // create returns a boxed Long; the primitive long from getServantId is autoboxed on the way.
    return create();
  }

  public ServantDetailIdFactory(Provider<ServantDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public Long create() {
    return create(activityProvider);
  }

  public static Long create(Provider<ServantDetailActivity> activityProvider) {
    return getServantId(activityProvider.get());
  }

  public static ServantDetailIdFactory newInstance(
      Provider<ServantDetailActivity> activityProvider) {
    return new ServantDetailIdFactory(activityProvider);
  }

  /**
   * Yields -1 when the intent carries no "id" extra.
   */
  public static long getServantId(ServantDetailActivity activity) {
    return ServantDetailIntents.getServantId(activity);
  }
}
