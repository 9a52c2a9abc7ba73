/*
 * Supplies the product type to the dependency graph, reading it from the activity's launch intent
 * through ServiceDetailExtras on every get call.
 */
package com.module.butler.mvp.notification.detail.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailTypeFactory implements Factory<Integer> {
  private final Provider<ServiceDetailActivity> activityProvider;

  @Override
  public Integer get() {
    return provideType();
  }

  public ServiceDetailTypeFactory(Provider<ServiceDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public Integer provideType() {
    return provideType(activityProvider);
  }

  /**
   * The activity is fetched only when the type is requested, and the int result is boxed into an
   * Integer; a missing extra arrives as -1.
   */
  public static Integer provideType(Provider<ServiceDetailActivity> activityProvider) {
    return provideType(activityProvider.get());
  }

  public static ServiceDetailTypeFactory create(Provider<ServiceDetailActivity> activityProvider) {
    return new ServiceDetailTypeFactory(activityProvider);
  }

  public static int provideType(ServiceDetailActivity instance) {
    return ServiceDetailExtras.getTypeExtra(instance);
  }
}
