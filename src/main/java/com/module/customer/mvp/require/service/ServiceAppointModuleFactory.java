/*
 * Supplies the ModuleItemBean that ServiceAppointActivity receives as a parcelable extra under
 * "bundle_data". A request runs through get, provideModule and provideModuleFromProvider to
 * provideModuleFromActivity, which fetches the activity from the provider each time. Unlike
 * PublishSelectedFactory there is no null check, so a missing extra supplies null.
 */
package com.module.customer.mvp.require.service;

import com.module.customer.bean.ModuleItemBean;

import dagger.internal.Factory;

public final class ServiceAppointModuleFactory implements Factory<ModuleItemBean> {
  private final javax.inject.Provider<ServiceAppointActivity> activityProvider;

  @Override
  public ModuleItemBean get() {
    return provideModule();
  }

  public ServiceAppointModuleFactory(javax.inject.Provider<ServiceAppointActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public ModuleItemBean provideModule() {
    return provideModuleFromProvider(activityProvider);
  }

  public static ModuleItemBean provideModuleFromProvider(
      javax.inject.Provider<ServiceAppointActivity> activityProvider) {
    return provideModuleFromActivity(activityProvider.get());
  }

  public static ServiceAppointModuleFactory create(
      javax.inject.Provider<ServiceAppointActivity> activityProvider) {
      return new ServiceAppointModuleFactory(activityProvider);
  }

  public static ModuleItemBean provideModuleFromActivity(
      ServiceAppointActivity instance) {
    return ServiceAppointIntentExtras.getModule(instance);
  }
}
