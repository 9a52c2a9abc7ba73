/*
 * Supplies the product type for injection by reading it from the ServiceDetailActivity that
 * activityProvider returns. Every entry point ends in the static overload that calls
 * ServiceDetailExtras.getType, so the value is the bundle_data extra, or -1 when it is absent,
 * boxed to Integer.
 */
package com.module.supplier.mvp.product.detail.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceTypeFactory implements Factory<Integer> {
  private final Provider<ServiceDetailActivity> activityProvider;

  public ServiceTypeFactory(Provider<ServiceDetailActivity> activityProvider) {  
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {  
    return provideType();
  }

  public Integer provideType() {  
    return provideType(activityProvider);
  }

  public static Integer provideType(Provider<ServiceDetailActivity> activityProvider) {  
    return provideType(activityProvider.get());
  }

  public static ServiceTypeFactory create(Provider<ServiceDetailActivity> activityProvider) {  
    return new ServiceTypeFactory(activityProvider);
  }

  public static int provideType(ServiceDetailActivity instance) {  
    return ServiceDetailExtras.getType(instance);
  }
}
