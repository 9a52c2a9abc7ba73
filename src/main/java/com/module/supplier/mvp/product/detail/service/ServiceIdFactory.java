/*
 * Supplies the service id for injection by reading it from the ServiceDetailActivity that
 * activityProvider returns. Every entry point ends in the static overload that calls
 * ServiceDetailExtras.getServiceId, so the value is the intent's id extra, or -1 when it is
 * absent, boxed to Long.
 */
package com.module.supplier.mvp.product.detail.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceIdFactory implements Factory<Long> {
  private final Provider<ServiceDetailActivity> activityProvider;

  public ServiceIdFactory(Provider<ServiceDetailActivity> activityProvider) {  
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {  
    return provideServiceId();
  }

  public Long provideServiceId() {  
    return provideServiceId(activityProvider);
  }

  public static Long provideServiceId(Provider<ServiceDetailActivity> activityProvider) {  
    return provideServiceId(activityProvider.get());
  }

  public static ServiceIdFactory create(Provider<ServiceDetailActivity> activityProvider) {  
    return new ServiceIdFactory(activityProvider);
  }

  public static long provideServiceId(ServiceDetailActivity instance) {  
    return ServiceDetailExtras.getServiceId(instance);
  }
}
