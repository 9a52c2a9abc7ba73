/*
 * Creates CouponPresenter instances and sets their model and user session through
 * PresenterInjector from the given providers. get delegates to the two-argument newInstance. The
 * no-argument form returns a presenter with neither set.
 */
package com.module.customer.mvp.wallet.coupons;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<CouponModel> modelProvider;

  private final Provider<UserSession> cacheProvider;

  public CouponPresenter_Factory(Provider<CouponModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CouponPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static CouponPresenter_Factory create(Provider<CouponModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    return new CouponPresenter_Factory(modelProvider, cacheProvider);
  }

  public static CouponPresenter newInstance() {
    return new CouponPresenter();
  }

  public static CouponPresenter newInstance(Provider<CouponModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    CouponPresenter instance = new CouponPresenter();
    // Each presenter gets whatever model the provider returns at that moment. Whether presenters
    // share one model therefore depends on that provider's scope.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }
}
