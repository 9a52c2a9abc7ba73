/*
 * Creates TemporaryPresenter instances wired to a model and a user session. newInstance constructs
 * the presenter, then sets the model and session taken from their providers at call time. get and
 * providePresenter both use it, so each call gives a new presenter with a fresh provider lookup.
 * create returns a presenter with neither set.
 */
package com.module.customer.mvp.require.temporary;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import javax.inject.Provider;

public final class TemporaryPresenterFactory implements dagger.internal.Factory {
  private Provider<TemporaryModel> modelProvider;

  private Provider<UserSession> sessionProvider;

  public TemporaryPresenterFactory(Provider<TemporaryModel> modelProvider,
      Provider<UserSession> sessionProvider) {
    this.modelProvider = modelProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public TemporaryPresenter providePresenter() {
    return newInstance(modelProvider, sessionProvider);
  }

  public static TemporaryPresenter newInstance(
      Provider<TemporaryModel> modelProvider, Provider<UserSession> sessionProvider) {
    TemporaryPresenter temporaryPresenter = new TemporaryPresenter();
    PresenterInjector.setModel(temporaryPresenter, modelProvider.get());
    PresenterInjector.setCache(temporaryPresenter, sessionProvider.get());
    return temporaryPresenter;
  }

  public static TemporaryPresenter create() {
    return new TemporaryPresenter();
  }
}
