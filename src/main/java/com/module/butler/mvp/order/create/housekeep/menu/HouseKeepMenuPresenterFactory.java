/*
 * Builds HouseKeepMenuPresenter instances. get constructs a new presenter on each call and sets
 * its model and cache through PresenterInjector, taking the model from modelProvider each time.
 */
package com.module.butler.mvp.order.create.housekeep.menu;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseKeepMenuPresenterFactory implements Factory<HouseKeepMenuPresenter> {
  private Provider<HouseKeepMenuModelImpl> modelProvider;

  private Provider<UserSession> cacheProvider;

  public HouseKeepMenuPresenterFactory(
      Provider<HouseKeepMenuModelImpl> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HouseKeepMenuPresenter get() {
    return newInstanceWith(modelProvider, cacheProvider);
  }

  public static HouseKeepMenuPresenter newInstanceWith(
      Provider<HouseKeepMenuModelImpl> modelProvider, Provider<UserSession> cacheProvider) {
    HouseKeepMenuPresenter instance = new HouseKeepMenuPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a presenter on which neither PresenterInjector setter has run.
   */
  public static HouseKeepMenuPresenter newInstance() {
    return new HouseKeepMenuPresenter();
  }
}
