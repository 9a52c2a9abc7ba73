/*
 * Supplies the servant id as a boxed Long by reading the intent extra of the activity obtained
 * from the provider on each get call.
 */
package com.module.customer.mvp.store.servant.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServantIdFactory implements Factory<Long>
{
  private final Provider<ServantActivity> activityProvider;

  @Override
  public Long get() {
    return provideServantId();
  }

  public ServantIdFactory(Provider<ServantActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public Long provideServantId() {
    return provideServantId(activityProvider);
  }

  /**
   * The activity is fetched at call time, so the id reflects whichever activity instance the
   * provider returns then. The primitive long is boxed on return.
   */
  public static Long provideServantId(Provider<ServantActivity> activityProvider) {
    return proxyGetServantId(activityProvider.get());
  }

  public static ServantIdFactory create(Provider<ServantActivity> activityProvider) {
    return new ServantIdFactory(activityProvider);
  }

  public static long proxyGetServantId(ServantActivity instance) {
    return ServantActivityModule.getServantId(instance);
  }
}
