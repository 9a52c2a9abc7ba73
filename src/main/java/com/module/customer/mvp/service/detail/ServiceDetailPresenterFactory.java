/*
 * Builds ServiceDetailPresenter for the dependency graph. Each get call creates a new presenter
 * and sets its model and user session through PresenterInjector, resolving both providers again
 * each time. createInstance returns a presenter without them.
 */
package com.module.customer.mvp.service.detail;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 注入中介
 */

public final class ServiceDetailPresenterFactory implements Factory<ServiceDetailPresenter> {

  private Provider<ServiceDetailModel> modelProvider;
  private Provider<UserSession> cacheProvider;

  public ServiceDetailPresenterFactory(Provider<ServiceDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServiceDetailPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static ServiceDetailPresenter newInstance(Provider<ServiceDetailModel> modelProvider, Provider<UserSession> cacheProvider) {
    ServiceDetailPresenter instance = new ServiceDetailPresenter();
    // The model must be set before onCreate runs, because onCreate calls model.fetchDetail.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static ServiceDetailPresenter createInstance() {
    return new ServiceDetailPresenter();
  }
}
