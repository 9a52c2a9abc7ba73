/*
 * Builds PushMsgPresenter instances for injection. get and createPresenter go through newInstance,
 * which creates the presenter and sets its model and user session from the providers. create
 * returns a presenter with neither set.
 */
package com.module.supplier.mvp.msg.msg;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMsgPresenter_Factory implements Factory {
  private Provider<PushMsgModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public PushMsgPresenter_Factory(Provider<PushMsgModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public PushMsgPresenter createPresenter() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static PushMsgPresenter newInstance(Provider<PushMsgModel> modelProvider, Provider<UserSession> cacheProvider) {
    PushMsgPresenter instance = new PushMsgPresenter();
    // Each call takes a model from modelProvider, so whether presenters share a model depends on
    // that provider.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static PushMsgPresenter create() {
    return new PushMsgPresenter();
  }
}
