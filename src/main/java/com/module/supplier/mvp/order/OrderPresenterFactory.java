/*
 * Builds OrderPresenter instances. Each one is constructed empty, then given a model and a user
 * session through PresenterInjector. Each newInstance call pulls a new OrderModel from the
 * provider. create leaves both unset.
 */
package com.module.supplier.mvp.order;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory {
  /**
   * Supplies the OrderModel whose bundleData, orderType and page state the presenter reads.
   */
  private Provider<OrderModel> modelProvider;

  /**
   * Supplies the UserSession stored on the presenter as its cache.
   */
  private Provider<UserSession> userSessionProvider;

  public OrderPresenterFactory(Provider<OrderModel> modelProvider,
      Provider<UserSession> userSessionProvider) {
    this.modelProvider = modelProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public OrderPresenter createPresenter() {
    return newInstance(modelProvider, userSessionProvider);
  }

  public static OrderPresenter newInstance(Provider<OrderModel> modelProvider,
      Provider<UserSession> userSessionProvider) {
    OrderPresenter presenter = new OrderPresenter();
    // onCreate reads model.bundleData, so the model must be set before the presenter's lifecycle
    // starts.
    PresenterInjector.setModel(presenter, modelProvider.get());
    PresenterInjector.setCache(presenter, userSessionProvider.get());
    return presenter;
  }

  public static OrderPresenter create() {
    // No model is set. onCreate would fail when it reads model.bundleData unless a model is
    // injected first.
    return new OrderPresenter();
  }
}
