/*
 * Builds a ServiceAppointPresenter for injection. get and createPresenter delegate to
 * newPresenter, which constructs the presenter with no arguments and then sets its model and user
 * session cache through PresenterInjector, calling each provider once. newEmptyPresenter returns a
 * presenter with neither set.
 */
package com.module.customer.mvp.require.service;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

public final class ServiceAppointPresenterFactory implements Factory<ServiceAppointPresenter> {
  private javax.inject.Provider<ServiceAppointModel> modelProvider;
  private javax.inject.Provider<UserSession> cacheProvider;

  public ServiceAppointPresenterFactory(
      javax.inject.Provider<ServiceAppointModel> modelProvider,
      javax.inject.Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServiceAppointPresenter get() {
    return createPresenter();
  }

  public ServiceAppointPresenter createPresenter() {
      return newPresenter(modelProvider, cacheProvider);
  }

  public static ServiceAppointPresenter newPresenter(
      javax.inject.Provider<ServiceAppointModel> modelProvider,
      javax.inject.Provider<UserSession> cacheProvider) {
    ServiceAppointPresenter presenterInstance = new ServiceAppointPresenter();
    // The model must be set before onCreate runs, since onCreate reads model.module and calls
    // model.loadCities.
    PresenterInjector.setModel(presenterInstance, modelProvider.get());
    PresenterInjector.setCache(presenterInstance, cacheProvider.get());
    return presenterInstance;
  }

  public static ServiceAppointPresenter newEmptyPresenter() {
    return new ServiceAppointPresenter();
  }
}
