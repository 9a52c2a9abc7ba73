/*
 * Builds HouseKeepRequirePresenter instances: each get creates a new presenter and sets its model
 * and session cache from the two providers.
 */
package com.module.customer.mvp.require.housekeep.requirement;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseKeepRequirePresenterFactory implements Factory<HouseKeepRequirePresenter> {
  private Provider<HouseKeepRequireModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public HouseKeepRequirePresenterFactory(Provider<HouseKeepRequireModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HouseKeepRequirePresenter get() {
    return getPresenter();
  }
  
  public HouseKeepRequirePresenter getPresenter() {
    return providePresenter(modelProvider, cacheProvider);
  }

  public static HouseKeepRequirePresenter providePresenter(Provider<HouseKeepRequireModel> modelProvider, Provider<UserSession> cacheProvider) {
    HouseKeepRequirePresenter instance = new HouseKeepRequirePresenter();
    // Setting the model here is what gives both onCreate and submitServices a model to work with.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    
    return instance;
  }
  
  /**
   * Returns a new presenter on which this method sets neither the model nor the cache.
   */
  public static HouseKeepRequirePresenter providePresenterFromClass() {
    return new HouseKeepRequirePresenter();
  }
}
