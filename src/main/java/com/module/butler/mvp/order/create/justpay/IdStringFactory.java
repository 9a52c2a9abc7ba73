/*
 * Supplies the "id" string that launched CreatePayOrderActivity for injection. Each get resolves
 * the activity from its provider, reads the extra through CreatePayOrderExtras, and throws a
 * NullPointerException if it is missing.
 */
package com.module.butler.mvp.order.create.justpay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the id passed to CreatePayOrderActivity.
 */
public final class IdStringFactory implements Factory<String> {

  private final Provider<CreatePayOrderActivity> activityProvider;

  public IdStringFactory(
      Provider<CreatePayOrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override public String get() {
    return provideId();
  }

  public String provideId() {
    return provideId(activityProvider);
  }

  public static String provideId(
      Provider<CreatePayOrderActivity> activityProvider) {
    return provideId(activityProvider.get());
  }

  public static IdStringFactory create(
      Provider<CreatePayOrderActivity> activityProvider) {
    return new IdStringFactory(activityProvider);
  }

  /**
   * Example: an activity started with no "id" extra throws here, so an injected id is never null.
   */
  public static String provideId(CreatePayOrderActivity instance) {
    return Preconditions.checkNotNull(CreatePayOrderExtras.getId(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
