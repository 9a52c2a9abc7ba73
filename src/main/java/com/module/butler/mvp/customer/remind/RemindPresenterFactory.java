/*
 * Factory that builds a RemindPresenter and sets its model and user session cache through
 * PresenterInjector. get delegates to newInstance, which asks the model provider for a model on
 * each call. create skips both setters.
 */
package com.module.butler.mvp.customer.remind;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindPresenterFactory implements Factory<RemindPresenter> {
  private Provider<RemindModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public RemindPresenterFactory(Provider<RemindModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RemindPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static RemindPresenter newInstance(Provider<RemindModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    // The package-private constructor keeps building inside this package.
    RemindPresenter instance = new RemindPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static RemindPresenter create() {
    return new RemindPresenter();
  }
}
