package com.module.supplier.mvp.order.detail;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an OrderDetailPresenter by field injection after a no-argument construction, not through
 * a constructor.
 */
public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private Provider<OrderDetailModel> presenterProvider;

  private Provider<UserSession> cacheProvider;

  public OrderDetailPresenterFactory(Provider<OrderDetailModel> presenterProvider,
      Provider<UserSession> cacheProvider) {
    this.presenterProvider = presenterProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return providePresenter();
  }

  public OrderDetailPresenter providePresenter() {
    return providePresenterFrom(presenterProvider, cacheProvider);
  }

  public static OrderDetailPresenter providePresenterFrom(
      Provider<OrderDetailModel> presenterProvider, Provider<UserSession> cacheProvider) {
    // Created first, then model and session are set; each provider's get() runs once per presenter
    // built.
    OrderDetailPresenter orderDetailPresenter = createPresenter();
    PresenterInjector.setModel(orderDetailPresenter, presenterProvider.get());
    PresenterInjector.setCache(orderDetailPresenter, cacheProvider.get());
    return orderDetailPresenter;
  }

  public static OrderDetailPresenter createPresenter() {
    return new OrderDetailPresenter();
  }
}
