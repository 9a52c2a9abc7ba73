/*
 * Builds OrderTypePresenter for Dagger. Each get creates a new presenter through newInstance.
 * newInstance then sets the presenter's model and session cache with PresenterInjector, taking one
 * instance from each provider. create returns a presenter with neither set.
 */
package com.module.customer.mvp.order;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTypePresenterFactory implements Factory<OrderTypePresenter> {
  private Provider<OrderTypeModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public OrderTypePresenterFactory(Provider<OrderTypeModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OrderTypePresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static OrderTypePresenter newInstance(Provider<OrderTypeModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    OrderTypePresenter result = new OrderTypePresenter();
    // The model must be in place before onCreate, which calls model.requestModules.
    PresenterInjector.setModel(result, modelProvider.get());
    PresenterInjector.setCache(result, cacheProvider.get());
    return result;
  }

  public static OrderTypePresenter create() {
    return new OrderTypePresenter();
  }
}
