/*
 * Builds CollectPresenter instances for dependency injection, setting its model and user session
 * through PresenterInjector.
 */
package com.module.butler.mvp.collect;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectPresenterFactory implements Factory<CollectPresenter> {
  private Provider<CollectModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public CollectPresenterFactory(Provider<CollectModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CollectPresenter get() {
    // Each call builds a new presenter, with a fresh model taken from the provider.
    return newInstance(modelProvider, cacheProvider);
  }

  public static CollectPresenter newInstance(Provider<CollectModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    CollectPresenter instance = new CollectPresenter();
    // Model and session are set after construction, since the constructor takes none.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no model or session set.
   */
  public static CollectPresenter create() {
    return new CollectPresenter();
  }
}
