/*
 * Builds PlatformNotifyPresenter for Dagger. Each get creates a new presenter through newInstance.
 * newInstance then sets the presenter's model and session cache with PresenterInjector, taking one
 * instance from each provider. create returns a presenter with neither set.
 */
package com.module.customer.mvp.msg.platform;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformNotifyPresenterFactory implements Factory<PlatformNotifyPresenter> {
  private final Provider<PlatformNotifyModel> modelProvider;

  private final Provider<UserSession> cacheProvider;

  public PlatformNotifyPresenterFactory(Provider<PlatformNotifyModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PlatformNotifyPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static PlatformNotifyPresenter newInstance(Provider<PlatformNotifyModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    PlatformNotifyPresenter result = new PlatformNotifyPresenter();
    // The model must be set before loadRecords runs, since loadRecords calls model.fetchRecords
    // directly.
    PresenterInjector.setModel(result, modelProvider.get());
    PresenterInjector.setCache(result, cacheProvider.get());
    return result;
  }

  public static PlatformNotifyPresenter create() {
    return new PlatformNotifyPresenter();
  }
}
