/*
 * Builds IncomeMonthPresenter instances for dependency injection. get resolves the model and user
 * session from their providers on every call and sets both through PresenterInjector, so each call
 * returns a new presenter. create returns one without a model or session set.
 */
package com.module.butler.mvp.financial.income.month;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeMonthPresenterFactory implements Factory<IncomeMonthPresenter> {
  private Provider<IncomeMonthModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public IncomeMonthPresenterFactory(Provider<IncomeMonthModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IncomeMonthPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static IncomeMonthPresenter newInstance(Provider<IncomeMonthModel> modelProvider, Provider<UserSession> cacheProvider) {
    IncomeMonthPresenter instance = new IncomeMonthPresenter();
    // onCreate calls the model straight away, so the model has to be set before the presenter's
    // lifecycle starts.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static IncomeMonthPresenter create() {
    return new IncomeMonthPresenter();
  }
}
