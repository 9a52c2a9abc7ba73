/*
 * Builds an OrderStatusPresenter for injection by calling its package-private constructor, then
 * setting the model and user session through PresenterInjector. Each get asks both providers again
 * and builds a new presenter. Whether the model is shared depends on what the model provider
 * returns.
 */
package com.module.supplier.mvp.order.status;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusPresenterFactory implements Factory<OrderStatusPresenter> {
  private Provider<OrderStatusModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public OrderStatusPresenterFactory(Provider<OrderStatusModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OrderStatusPresenter get() {
    return providePresenter();
  }

  public OrderStatusPresenter providePresenter() {
    return providePresenterFrom(modelProvider, cacheProvider);
  }

  public static OrderStatusPresenter providePresenterFrom(Provider<OrderStatusModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    // The model is set before the presenter is handed out, because setOrderType and loadOrders
    // both write to or call the model directly.
    OrderStatusPresenter orderStatusPresenter = createPresenter();
    PresenterInjector.setModel(orderStatusPresenter, modelProvider.get());
    PresenterInjector.setCache(orderStatusPresenter, cacheProvider.get());
    return orderStatusPresenter;
  }

  public static OrderStatusPresenter createPresenter() {
    return new OrderStatusPresenter();
  }
}
