/*
 * Builds a PlatformResourcePresenter by constructing it and then setting its model and session
 * cache through PresenterInjector. get and create both go to newInstance, so each call produces a
 * separate presenter and asks the model provider again.
 */
package com.module.butler.mvp.platformresource;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformResourcePresenter_Factory implements Factory<PlatformResourcePresenter> {
  private Provider<PlatformResourceModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public PlatformResourcePresenter_Factory(Provider<PlatformResourceModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PlatformResourcePresenter get() {
    return create();
  }

  public PlatformResourcePresenter create() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static PlatformResourcePresenter newInstance(Provider<PlatformResourceModel> modelProvider, Provider<UserSession> cacheProvider) {
    PlatformResourcePresenter instance = new PlatformResourcePresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Skips PresenterInjector, so the model and cache stay unset.
   */
  public static PlatformResourcePresenter newEmptyInstance() {
    return new PlatformResourcePresenter();
  }
}
