/*
 * Builds ExchangePresenter instances: each get creates a new presenter, then injects the model,
 * the session cache and the CustomerUserLiveData from the providers. The live data must be set
 * here because exchangeCoupon writes to it after a successful exchange.
 */
package com.module.customer.mvp.wallet.exchange;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.customer.livedata.CustomerUserLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangePresenterFactory implements Factory<ExchangePresenter> {
  private Provider<ExchangeModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<CustomerUserLiveData> userLiveDataProvider;

  public ExchangePresenterFactory(Provider<ExchangeModel> modelProvider,
      Provider<UserSession> cacheProvider,
      Provider<CustomerUserLiveData> userLiveDataProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
    this.userLiveDataProvider = userLiveDataProvider;
  }

  @Override
  public ExchangePresenter get() {
    return newInstance(modelProvider, cacheProvider, userLiveDataProvider);
  }

  /**
   * Each call asks modelProvider for a model, so presenters share one only if that provider
   * returns the same instance.
   */
  public static ExchangePresenter newInstance(Provider<ExchangeModel> modelProvider,
      Provider<UserSession> cacheProvider,
      Provider<CustomerUserLiveData> userLiveDataProvider) {
    ExchangePresenter instance = create();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    ExchangePresenterInjector.setUserLiveData(instance, userLiveDataProvider.get());
    return instance;
  }

  /**
   * Construction only; model, cache and userLiveData stay unset until newInstance fills them.
   */
  public static ExchangePresenter create() {
    return new ExchangePresenter();
  }
}
