/*
 * Builds NewCustomerPresenter instances and sets their model and user session cache from the two
 * providers. get delegates to newInstance, which calls each provider once per presenter, so every
 * presenter gets whatever model the model provider yields. newPresenter returns a presenter with
 * neither value set.
 */
package com.module.butler.mvp.customer.list;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCustomerPresenterFactory implements Factory<NewCustomerPresenter> {
  private Provider<NewCustomerModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public NewCustomerPresenterFactory(Provider<NewCustomerModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NewCustomerPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static NewCustomerPresenter newInstance(Provider<NewCustomerModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    NewCustomerPresenter instance = new NewCustomerPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Unlike newInstance, leaves the model and cache unset.
   */
  public static NewCustomerPresenter newPresenter() {
    return new NewCustomerPresenter();
  }
}
