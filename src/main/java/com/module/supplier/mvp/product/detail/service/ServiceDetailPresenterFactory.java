/*
 * Builds ServiceDetailPresenter for dependency injection. get goes through createPresenter to
 * newInstance, which constructs the presenter and sets its model and cache through
 * PresenterInjector. Each call takes a new value from modelProvider; emptyInstance returns a
 * presenter with neither field set.
 */
package com.module.supplier.mvp.product.detail.service;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailPresenterFactory implements Factory<ServiceDetailPresenter> {
  private Provider<ServiceDetailModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public ServiceDetailPresenterFactory(
      Provider<ServiceDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServiceDetailPresenter get() {
    return createPresenter();
  }

  public ServiceDetailPresenter createPresenter() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static ServiceDetailPresenter newInstance(
      Provider<ServiceDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    ServiceDetailPresenter ret = new ServiceDetailPresenter();
    PresenterInjector.setModel(ret, modelProvider.get());
    PresenterInjector.setCache(ret, cacheProvider.get());
    return ret;
  }

  public static ServiceDetailPresenter emptyInstance() {
    return new ServiceDetailPresenter();
  }
  
}
