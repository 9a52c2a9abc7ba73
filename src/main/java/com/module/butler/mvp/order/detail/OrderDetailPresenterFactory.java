/*
 * Creates a new OrderDetailPresenter on each get() call, then sets a model taken from the model
 * provider and the session cache through PresenterInjector. Each call asks both providers again.
 */
package com.module.butler.mvp.order.detail;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private Provider<OrderDetailModel> modelProvider;
  private Provider<UserSession> cacheProvider;

  public OrderDetailPresenterFactory(Provider<OrderDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static OrderDetailPresenter newInstance(Provider<OrderDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    OrderDetailPresenter instance = new OrderDetailPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no model or cache; only the provider-taking newInstance sets them.
   */
  public static OrderDetailPresenter newEmptyInstance() {
    return new OrderDetailPresenter();
  }
}
