/*
 * Builds a fresh ServantPresenter on each get and sets its model and cache through
 * PresenterInjector, taking both from their providers at that moment.
 */
package com.module.customer.mvp.store.servant.list;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServantPresenterFactory implements Factory<ServantPresenter>
{
  private final Provider<ServantModel> modelProvider;

  private final Provider<UserSession> cacheProvider;

  public ServantPresenterFactory(
      Provider<ServantModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServantPresenter get() {
    return createPresenter();
  }

  public ServantPresenter createPresenter() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static ServantPresenterFactory create(
      Provider<ServantModel> modelProvider, Provider<UserSession> cacheProvider) {
    return new ServantPresenterFactory(modelProvider, cacheProvider);
  }

  /**
   * A new model is taken from modelProvider for each presenter. With ServantModelFactory as that
   * provider, each presenter gets a separate model with its own paging state.
   */
  public static ServantPresenter newInstance(
      Provider<ServantModel> modelProvider, Provider<UserSession> cacheProvider) {
    ServantPresenter instance = new ServantPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no model or cache set, so calling it before injection would
   * dereference a null model.
   */
  public static ServantPresenter newServantPresenter() {
    return new ServantPresenter();
  }
}
