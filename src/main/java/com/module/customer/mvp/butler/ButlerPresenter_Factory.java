/*
 * Creates ButlerPresenter instances for injection. It builds an empty presenter, then sets its
 * model and user session through PresenterInjector. A new model is taken from the provider on
 * every call, so each presenter gets its own model unless the provider shares one.
 */
package com.module.customer.mvp.butler;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButlerPresenter_Factory implements Factory<ButlerPresenter> {
  private Provider<ButlerModel> modelProvider;

  private Provider<UserSession> userSessionProvider;

  public ButlerPresenter_Factory(
      Provider<ButlerModel> modelProvider, Provider<UserSession> userSessionProvider) {
    this.modelProvider = modelProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ButlerPresenter get() {
    return createPresenter(modelProvider, userSessionProvider);
  }

  public static ButlerPresenter createPresenter(
      Provider<ButlerModel> modelProvider, Provider<UserSession> userSessionProvider) {
    // The model and cache are set after construction, so the constructor cannot use them.
    ButlerPresenter instance = newPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, userSessionProvider.get());
    return instance;
  }

  public static ButlerPresenter newPresenter() {
    return new ButlerPresenter();
  }
}
