/*
 * A dependency-injection factory that builds the presenter: it creates an instance, then sets the
 * model and user session from the providers. get and createPresenter each build a new presenter on
 * every call, and newInstance returns one with nothing injected.
 */
package com.module.butler.mvp.msg.platform;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformNotifyPresenterFactory implements Factory<PlatformNotifyPresenter> {
  private Provider<PlatformNotifyModel> modelProvider;

  private Provider<UserSession> userSessionProvider;

  public PlatformNotifyPresenterFactory(Provider<PlatformNotifyModel> modelProvider, Provider<UserSession> userSessionProvider) {
    this.modelProvider = modelProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PlatformNotifyPresenter get() {
    return createPresenter();
  }

  public PlatformNotifyPresenter createPresenter() {
    return newPresenter(modelProvider, userSessionProvider);
  }

  /**
   * Each call takes a fresh value from both providers, so the model is whatever the model provider
   * returns at that moment.
   */
  public static PlatformNotifyPresenter newPresenter(Provider<PlatformNotifyModel> modelProvider, Provider<UserSession> userSessionProvider) {
    PlatformNotifyPresenter instance = new PlatformNotifyPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, userSessionProvider.get());
    return instance;
  }

  public static PlatformNotifyPresenter newInstance() {
    return new PlatformNotifyPresenter();
  }
}
