/*
 * Builds IncomeDetailPresenter instances for dependency injection. get resolves the model and user
 * session from their providers on every call and sets both through PresenterInjector, so each call
 * returns a new presenter with its own model from the provider. create skips those steps.
 */
package com.module.butler.mvp.financial.income.detail;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailPresenterFactory implements Factory<IncomeDetailPresenter> {
  private Provider<IncomeDetailModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public IncomeDetailPresenterFactory(Provider<IncomeDetailModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IncomeDetailPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static IncomeDetailPresenter newInstance(Provider<IncomeDetailModel> modelProvider, Provider<UserSession> cacheProvider) {
    IncomeDetailPresenter instance = new IncomeDetailPresenter();
    // loadRecords calls the model, so the model must be set before the presenter is used.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static IncomeDetailPresenter create() {
    return new IncomeDetailPresenter();
  }
}
