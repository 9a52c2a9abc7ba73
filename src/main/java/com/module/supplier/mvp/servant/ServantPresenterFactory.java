/*
 * Builds ServantPresenter instances for Dagger by creating each one and then setting its model and
 * session cache from the providers. Each get call draws a new model from the model provider.
 */
package com.module.supplier.mvp.servant;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServantPresenterFactory implements Factory<ServantPresenter> {
  private Provider<ServantModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public ServantPresenterFactory(Provider<ServantModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServantPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static ServantPresenter newInstance(Provider<ServantModel> modelProvider, Provider<UserSession> cacheProvider) {
    ServantPresenter instance = new ServantPresenter();
    // The model is set before any use, since loadServants calls into it directly.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with neither model nor cache set.
   */
  public static ServantPresenter create() {
    return new ServantPresenter();
  }
}
