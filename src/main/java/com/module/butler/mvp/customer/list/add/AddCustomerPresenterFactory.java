/*
 * Builds AddCustomerPresenter instances and sets their model and user session cache from the two
 * providers. get delegates to newInstance, which calls each provider once per presenter, so every
 * presenter gets whatever model the model provider yields. newPresenter returns a presenter with
 * neither value set.
 */
package com.module.butler.mvp.customer.list.add;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCustomerPresenterFactory implements Factory<AddCustomerPresenter> {
  private Provider<AddCustomerModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public AddCustomerPresenterFactory(Provider<AddCustomerModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AddCustomerPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static AddCustomerPresenter newInstance(Provider<AddCustomerModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    AddCustomerPresenter instance = new AddCustomerPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Unlike newInstance, leaves the model and cache unset.
   */
  public static AddCustomerPresenter newPresenter() {
    return new AddCustomerPresenter();
  }
}
