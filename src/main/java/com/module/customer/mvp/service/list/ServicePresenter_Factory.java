/*
 * Builds ServicePresenter instances for Dagger. get and createPresenter call newInstance, which
 * creates the presenter and gives it a model and a UserSession through PresenterInjector, asking
 * both providers again on each call. newEmptyPresenter returns a presenter with neither set.
 */
package com.module.customer.mvp.service.list;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
  private Provider<ServiceDataModel> dataModelProvider;

  private Provider<UserSession> cacheProvider;

  public ServicePresenter_Factory(Provider<ServiceDataModel> dataModelProvider,
      Provider<UserSession> cacheProvider) {
    this.dataModelProvider = dataModelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServicePresenter get() {
    return createPresenter();
  }

  public ServicePresenter createPresenter() {
    return newInstance(dataModelProvider, cacheProvider);
  }

  public static ServicePresenter newInstance(Provider<ServiceDataModel> dataModelProvider,
      Provider<UserSession> cacheProvider) {
    ServicePresenter instance=new ServicePresenter();
    // The presenter's model comes from dataModelProvider, so whether presenters share one model
    // depends on that provider.
    PresenterInjector.setModel(instance, dataModelProvider .get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static ServicePresenter newEmptyPresenter() {
    return new ServicePresenter();
  }
}
