/*
 * Supplies the "id" string extra of ApplyOrderActivity for the model's orderId field, resolving
 * the activity from its provider on every get.
 */
package com.module.supplier.mvp.order.apply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyOrderIdFactory implements Factory<String> {
  private final Provider<ApplyOrderActivity> activityProvider;

  public ApplyOrderIdFactory(Provider<ApplyOrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideId(activityProvider);
  }

  public static String provideId(Provider<ApplyOrderActivity> activityProvider) {
    return proxyProvideId(activityProvider.get());
  }

  public static ApplyOrderIdFactory create(Provider<ApplyOrderActivity> activityProvider) {
    return new ApplyOrderIdFactory(activityProvider);
  }

  public static String proxyProvideId(ApplyOrderActivity instance) {
    // getStringExtra gives null when "id" is absent, and checkNotNull then throws
    // NullPointerException, so building the model fails instead of storing a null id.
    return Preconditions.checkNotNull(
        ApplyOrderActivityArgs.extractId(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
