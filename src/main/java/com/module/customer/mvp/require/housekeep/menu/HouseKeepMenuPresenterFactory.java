/*
 * Builds HouseKeepMenuPresenter instances: each get creates a new presenter and sets its model and
 * session cache from the two providers.
 */
package com.module.customer.mvp.require.housekeep.menu;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseKeepMenuPresenterFactory implements Factory<HouseKeepMenuPresenter> {
  private Provider<HouseKeepMenuModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public HouseKeepMenuPresenterFactory(Provider<HouseKeepMenuModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HouseKeepMenuPresenter get() {
    return getPresenter();
  }
  
  public HouseKeepMenuPresenter getPresenter() {
    return providePresenter(modelProvider, cacheProvider);
  }

  public static HouseKeepMenuPresenter providePresenter(Provider<HouseKeepMenuModel> modelProvider, Provider<UserSession> cacheProvider) {
    HouseKeepMenuPresenter instance = new HouseKeepMenuPresenter();
    // Setting the model here is what gives onCreate a model to call loadMenus on.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    
    return instance;
  }
  
  /**
   * Returns a new presenter on which this method sets neither the model nor the cache.
   */
  public static HouseKeepMenuPresenter providePresenterFromClass() {
    return new HouseKeepMenuPresenter();
  }
}
