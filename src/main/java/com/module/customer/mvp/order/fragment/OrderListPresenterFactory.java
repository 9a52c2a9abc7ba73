/*
 * Creates OrderListPresenter instances for Dagger: get passes the model and session providers to
 * newPresenter, which builds a presenter and sets its model and cache through PresenterInjector.
 */
package com.module.customer.mvp.order.fragment;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private Provider<OrderListModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public OrderListPresenterFactory(
      Provider<OrderListModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OrderListPresenter get() {
    return newPresenter(modelProvider, cacheProvider);
  }

  /**
   * The model is taken from its provider on each call; setFilterStatus later writes into this same
   * model instance.
   */
  public static OrderListPresenter newPresenter(
      Provider<OrderListModel> modelProvider, Provider<UserSession> cacheProvider) {
    OrderListPresenter instance = new OrderListPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * The returned presenter has neither model nor cache set.
   */
  public static OrderListPresenter newEmptyPresenter() {
    return new OrderListPresenter();
  }
}
