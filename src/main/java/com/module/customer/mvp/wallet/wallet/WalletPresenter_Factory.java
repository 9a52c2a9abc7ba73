/*
 * Creates wallet presenters for injection: each get() builds a new WalletPresenter and sets its
 * WalletModel, then its UserSession, taking a fresh value from each provider per call.
 * injectPresenter() does the same statically, and newInstance() skips both setters.
 */
package com.module.customer.mvp.wallet.wallet;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 描述：钱包.
 */
public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<WalletModel> modelProvider;

  private final Provider<UserSession> cacheProvider;

  public WalletPresenter_Factory(
      Provider<WalletModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WalletPresenter get() {
    return injectPresenter(modelProvider, cacheProvider);
  }

  public static WalletPresenter injectPresenter(
      Provider<WalletModel> modelProvider, Provider<UserSession> cacheProvider) {
    // The constructor sets nothing, so the presenter has no model or cache until the
    // PresenterInjector calls below run.
    WalletPresenter presenter = new WalletPresenter();
    PresenterInjector.setModel(presenter, modelProvider.get());
    PresenterInjector.setCache(presenter, cacheProvider.get());
    return presenter;
  }

  public static WalletPresenter_Factory create(
      Provider<WalletModel> modelProvider, Provider<UserSession> cacheProvider) {
    return new WalletPresenter_Factory(modelProvider, cacheProvider);
  }

  public static WalletPresenter newInstance() {
    return new WalletPresenter();
  }
}
