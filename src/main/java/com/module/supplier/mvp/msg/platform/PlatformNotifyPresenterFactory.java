/*
 * Builds PlatformNotifyPresenter instances. Each one is constructed empty, then given a model and
 * a user session through PresenterInjector. get and createPresenter go through newInstance, which
 * pulls a model from modelProvider each time it runs. newPresenterInstance leaves both unset.
 */
package com.module.supplier.mvp.msg.platform;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformNotifyPresenterFactory implements Factory {
  /**
   * Supplies the PlatformNotifyModel that the presenter's loadNotifyList calls.
   */
  private Provider<PlatformNotifyModel> modelProvider;

  /**
   * Supplies the UserSession stored on the presenter as its cache.
   */
  private Provider<UserSession> userSessionProvider;

  public PlatformNotifyPresenterFactory(Provider<PlatformNotifyModel> modelProvider,
      Provider<UserSession> userSessionProvider) {
    this.modelProvider = modelProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public PlatformNotifyPresenter createPresenter() {
    return newInstance(modelProvider, userSessionProvider);
  }

  public static PlatformNotifyPresenter newInstance(Provider<PlatformNotifyModel> modelProvider,
      Provider<UserSession> userSessionProvider) {
    PlatformNotifyPresenter presenter = new PlatformNotifyPresenter();
    // Without this model, loadNotifyList would fail on its first call.
    PresenterInjector.setModel(presenter, modelProvider.get());
    PresenterInjector.setCache(presenter, userSessionProvider.get());
    return presenter;
  }

  public static PlatformNotifyPresenter newPresenterInstance() {
    // No model or session is set. A caller must inject them before loading the list.
    return new PlatformNotifyPresenter();
  }
}
