/*
 * Builds YearGrandPresenter instances. get delegates to newInstance, which constructs the
 * presenter and sets a model and a user session drawn from the two providers. The model provider
 * is asked again on every call, so a provider that creates models gives each presenter its own.
 * create sets neither.
 */
package com.module.butler.mvp.financial.range.year;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearGrandPresenterFactory implements Factory<YearGrandPresenter> {
  private Provider<YearGrandModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public YearGrandPresenterFactory(Provider<YearGrandModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public YearGrandPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static YearGrandPresenter newInstance(Provider<YearGrandModel> modelProvider, Provider<UserSession> cacheProvider) {
    YearGrandPresenter instance = new YearGrandPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static YearGrandPresenter create() {
    return new YearGrandPresenter();
  }
}
