/*
 * Supplies the add-servant screen's launch extras as a Bundle for Dagger. Each get call reads the
 * extras again from the activity the provider returns, through ServantAddArguments.
 */
package com.module.supplier.mvp.servant.add;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServantAddBundleFactory implements Factory<Bundle> {
  private final Provider<ServantAddActivity> activityProvider;

  public ServantAddBundleFactory(Provider<ServantAddActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    return provideArguments(activityProvider);
  }

  public static Bundle provideArguments(Provider<ServantAddActivity> activityProvider) {
    return proxyGetArguments(activityProvider.get());
  }

  public static ServantAddBundleFactory create(Provider<ServantAddActivity> activityProvider) {
    return new ServantAddBundleFactory(activityProvider);
  }

  /**
   * Goes through ServantAddArguments because its getArguments method is package-private and this
   * is the public entry to it.
   */
  public static Bundle proxyGetArguments(ServantAddActivity activity) {
    return ServantAddArguments.getArguments(activity);
  }
}
