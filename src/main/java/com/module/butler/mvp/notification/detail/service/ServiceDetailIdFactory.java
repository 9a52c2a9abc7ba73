/*
 * Supplies the product id to the dependency graph, reading it from the activity's launch intent
 * through ServiceDetailExtras on every get call.
 */
package com.module.butler.mvp.notification.detail.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailIdFactory implements Factory<Long> {
  private final Provider<ServiceDetailActivity> activityProvider;

  @Override
  public Long get() {
    return provideId();
  }

  public ServiceDetailIdFactory(Provider<ServiceDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public Long provideId() {
    return provideId(activityProvider);
  }

  /**
   * The activity is resolved only when the id is requested, and the long result is boxed into a
   * Long here; a missing extra arrives as -1.
   */
  public static Long provideId(Provider<ServiceDetailActivity> activityProvider) {
    return provideId(activityProvider.get());
  }

  public static ServiceDetailIdFactory create(Provider<ServiceDetailActivity> activityProvider) {
    return new ServiceDetailIdFactory(activityProvider);
  }

  public static long provideId(ServiceDetailActivity instance) {
    return ServiceDetailExtras.getIdExtra(instance);
  }
}
