/*
 * Builds a PublishPresenter for injection. get and createPresenter delegate to newPresenter, which
 * constructs a bare presenter and then sets its model and user session cache through
 * PresenterInjector, taking each from its provider at call time. newEmptyPresenter skips both
 * setters, so its presenter has neither a model nor a cache.
 */
package com.module.customer.mvp.require.normal;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

public final class PublishPresenterFactory implements Factory<PublishPresenter> {
  private javax.inject.Provider<RequireFormModel> modelProvider;
  private javax.inject.Provider<UserSession> cacheProvider;

  public PublishPresenterFactory(
      javax.inject.Provider<RequireFormModel> modelProvider,
      javax.inject.Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PublishPresenter get() {
    return createPresenter();
  }

  public PublishPresenter createPresenter() {
      return newPresenter(modelProvider, cacheProvider);
  }

  public static PublishPresenter newPresenter(
      javax.inject.Provider<RequireFormModel> modelProvider,
      javax.inject.Provider<UserSession> cacheProvider) {
    // The constructor takes no arguments, so the dependencies are set afterwards; each call makes
    // a new presenter and calls each provider once.
    PublishPresenter presenterInstance = new PublishPresenter();
    PresenterInjector.setModel(presenterInstance, modelProvider.get());
    PresenterInjector.setCache(presenterInstance, cacheProvider.get());
    return presenterInstance;
  }

  public static PublishPresenter newEmptyPresenter() {
    return new PublishPresenter();
  }
}
