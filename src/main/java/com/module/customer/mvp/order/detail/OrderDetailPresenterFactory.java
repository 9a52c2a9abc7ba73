/*
 * Creates OrderDetailPresenter instances for Dagger: get passes the model and session providers to
 * newPresenter, which builds a presenter and sets its model and cache through PresenterInjector.
 */
package com.module.customer.mvp.order.detail;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private Provider<OrderDetailModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public OrderDetailPresenterFactory(
      Provider<OrderDetailModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return newPresenter(modelProvider, cacheProvider);
  }

  /**
   * Both providers are asked again on each call; whether presenters share a model depends on how
   * the model provider is scoped.
   */
  public static OrderDetailPresenter newPresenter(
      Provider<OrderDetailModel> modelProvider, Provider<UserSession> cacheProvider) {
    OrderDetailPresenter instance = new OrderDetailPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * The returned presenter has neither model nor cache set.
   */
  public static OrderDetailPresenter newEmptyPresenter() {
    return new OrderDetailPresenter();
  }
}
