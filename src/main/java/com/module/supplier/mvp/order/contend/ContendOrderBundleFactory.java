/*
 * Supplies the "bundle_data" string extra of ContendOrderActivity to the model, where the
 * presenter shows it as the screen title.
 */
package com.module.supplier.mvp.order.contend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContendOrderBundleFactory implements Factory<String> {
  private final Provider<ContendOrderActivity> activityProvider;

  public ContendOrderBundleFactory(Provider<ContendOrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideBundleData(activityProvider);
  }

  public static String provideBundleData(Provider<ContendOrderActivity> activityProvider) {
    return proxyProvideBundleData(activityProvider.get());
  }

  public static ContendOrderBundleFactory create(
      Provider<ContendOrderActivity> activityProvider) {
    return new ContendOrderBundleFactory(activityProvider);
  }

  public static String proxyProvideBundleData(ContendOrderActivity instance) {
    // A missing extra reads as null and checkNotNull throws NullPointerException, so the screen
    // cannot build its model without a title string.
    return Preconditions.checkNotNull(
        ContendOrderActivityArgs.extractBundleData(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
