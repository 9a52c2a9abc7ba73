/*
 * Dagger factory for OrderPresenter. newInstance builds the presenter and sets its model and user
 * session through PresenterInjector, taking a new value from each provider on every call. create
 * returns a presenter with neither one set.
 */
package com.module.butler.mvp.order;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private Provider<OrderModelImpl> modelProvider;

  private Provider<UserSession> userSessionProvider;

  public OrderPresenter_Factory(Provider<OrderModelImpl> modelProvider,
      Provider<UserSession> userSessionProvider) {
    this.modelProvider = modelProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public OrderPresenter get() {
    return newInstance(modelProvider, userSessionProvider);
  }

  /**
   * The presenter's onCreate reads model.type and model.title, so the model must be set here
   * before the presenter is used.
   */
  public static OrderPresenter newInstance(Provider<OrderModelImpl> modelProvider, Provider<UserSession> userSessionProvider) {
    OrderPresenter instance = new OrderPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, userSessionProvider.get());
    return instance;
  }

  public static OrderPresenter create() {
    return new OrderPresenter();
  }
}
