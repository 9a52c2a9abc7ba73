package com.module.butler.mvp.collect;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import javax.inject.Provider;

/**
 * Builds a CollectPresenter and injects the model and user session from their providers. create()
 * returns an instance without them.
 */
public final class CollectPresenterFactory implements dagger.a.c {
  private Provider<CollectModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  @Override
  public Object b() {
    return get();
  }

  public CollectPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static CollectPresenter newInstance(Provider<CollectModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    CollectPresenter instance = new CollectPresenter();
    PresenterInjector.setModel(instance, modelProvider.b());
    PresenterInjector.setCache(instance, cacheProvider.b());
    return instance;
  }

  public static CollectPresenter create() {
    return new CollectPresenter();
  }
}
