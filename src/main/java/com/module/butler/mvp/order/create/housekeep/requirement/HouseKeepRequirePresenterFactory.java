/*
 * Builds HouseKeepRequirePresenter instances. get constructs a new presenter on each call and sets
 * its model and cache through PresenterInjector, taking the model from modelProvider each time.
 */
package com.module.butler.mvp.order.create.housekeep.requirement;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseKeepRequirePresenterFactory
    implements Factory<HouseKeepRequirePresenter> {
  private Provider<HouseKeepRequireModelImpl> modelProvider;

  private Provider<UserSession> cacheProvider;

  public HouseKeepRequirePresenterFactory(
      Provider<HouseKeepRequireModelImpl> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HouseKeepRequirePresenter get() {
    return newInstanceWith(modelProvider, cacheProvider);
  }

  public static HouseKeepRequirePresenter newInstanceWith(
      Provider<HouseKeepRequireModelImpl> modelProvider,
      Provider<UserSession> cacheProvider) {
    HouseKeepRequirePresenter instance = new HouseKeepRequirePresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a presenter on which neither PresenterInjector setter has run.
   */
  public static HouseKeepRequirePresenter newInstance() {
    return new HouseKeepRequirePresenter();
  }
}
