/*
 * Builds ContendOrderPresenter for the object graph: it creates the presenter with its no-argument
 * constructor, then injects the model and user session through PresenterInjector. create wraps the
 * two providers in a factory, and get reads both providers at build time, so each presenter
 * receives whatever model the model provider returns at that moment.
 */
package com.module.supplier.mvp.order.contend;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContendOrderPresenterFactory implements Factory<ContendOrderPresenter> {
  private Provider<ContendOrderModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public ContendOrderPresenterFactory(
      Provider<ContendOrderModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ContendOrderPresenterFactory create(
      Provider<ContendOrderModel> modelProvider, Provider<UserSession> cacheProvider) {
    return new ContendOrderPresenterFactory(modelProvider, cacheProvider);
  }

  @Override
  public ContendOrderPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static ContendOrderPresenter newInstance(
      Provider<ContendOrderModel> modelProvider, Provider<UserSession> cacheProvider) {
    ContendOrderPresenter instance = new ContendOrderPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with neither model nor cache injected.
   */
  public static ContendOrderPresenter newEmpty() {
    return new ContendOrderPresenter();
  }
}
