/*
 * Builds an OrderDetailPresenter for injection. It constructs the presenter with no arguments,
 * then sets its model and user session through PresenterInjector. Each get asks both providers
 * again, so the presenter receives whatever instances those providers return at that moment.
 */
package com.module.supplier.mvp.order.detail;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    return providePresenter();
  }

  public OrderDetailPresenter providePresenter() {
    return providePresenterFrom(modelProvider, cacheProvider);
  }

  public static OrderDetailPresenter providePresenterFrom(
      Provider<OrderDetailModel> modelProvider, Provider<UserSession> cacheProvider) {
    // The presenter is created first and filled afterwards; both setModel and setCache run before
    // it is handed out.
    OrderDetailPresenter orderDetailPresenter = createPresenter();
    PresenterInjector.setModel(orderDetailPresenter, modelProvider.get());
    PresenterInjector.setCache(orderDetailPresenter, cacheProvider.get());
    return orderDetailPresenter;
  }

  public static OrderDetailPresenter createPresenter() {
    return new OrderDetailPresenter();
  }
}
