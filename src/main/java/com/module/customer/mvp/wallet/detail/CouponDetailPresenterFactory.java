/*
 * Creates CouponDetailPresenter instances: each get builds a fresh presenter and injects the model
 * and session cache from the providers. Because the model provider is asked on every call, each
 * presenter gets whatever model that provider returns, which with CouponDetailModelFactory is a
 * new one.
 */
package com.module.customer.mvp.wallet.detail;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailPresenterFactory implements Factory<CouponDetailPresenter> {
  private Provider<CouponDetailModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public CouponDetailPresenterFactory(Provider<CouponDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CouponDetailPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static CouponDetailPresenter newInstance(Provider<CouponDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    CouponDetailPresenter instance = create();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Construction only; model and cache stay unset until newInstance injects them.
   */
  public static CouponDetailPresenter create() {
    return new CouponDetailPresenter();
  }
}
