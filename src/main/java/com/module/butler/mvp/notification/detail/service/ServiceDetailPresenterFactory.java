/*
 * Creates a new ServiceDetailPresenter on each get call and sets its model and cache through
 * PresenterInjector, pulling each provider once; the view is not set here.
 */
package com.module.butler.mvp.notification.detail.service;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailPresenterFactory
    implements Factory<ServiceDetailPresenter> {
  private Provider<ServiceDetailModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public ServiceDetailPresenterFactory(Provider<ServiceDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServiceDetailPresenter get() {
    return createPresenter();
  }

  public ServiceDetailPresenter createPresenter() {
    return newPresenter(modelProvider, cacheProvider);
  }

  public static ServiceDetailPresenter newPresenter(Provider<ServiceDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    ServiceDetailPresenter instance = new ServiceDetailPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with neither model nor cache set; nothing in this method supplies them.
   */
  public static ServiceDetailPresenter newPresenter() {
    return new ServiceDetailPresenter();
  }
}
