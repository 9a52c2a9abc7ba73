/*
 * Supplies the "bundle_data" Serializable extra of ApplyOrderActivity to the object graph and
 * refuses to hand out null. get and provideBundleData resolve the activity from the provider on
 * each call, and proxyProvideBundleData does the read and the null check.
 */
package com.module.supplier.mvp.order.apply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.Serializable;

import javax.inject.Provider;

public final class ApplyOrderBundleFactory implements Factory<Serializable> {
  private final Provider<ApplyOrderActivity> activityProvider;

  public ApplyOrderBundleFactory(Provider<ApplyOrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Serializable get() {
    return provideBundleData(activityProvider);
  }

  public static Serializable provideBundleData(Provider<ApplyOrderActivity> activityProvider) {
    return proxyProvideBundleData(activityProvider.get());
  }

  public static ApplyOrderBundleFactory create(Provider<ApplyOrderActivity> activityProvider) {
    return new ApplyOrderBundleFactory(activityProvider);
  }

  public static Serializable proxyProvideBundleData(ApplyOrderActivity instance) {
    // When the extra is missing, checkNotNull throws NullPointerException with this message, so
    // the model never receives a null bundle from here.
    return Preconditions.checkNotNull(
        ApplyOrderActivityArgs.extractBundleData(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
