/*
 * Builds ApplyOrderPresenter by creating it and then injecting its model and user session through
 * PresenterInjector. Each get pulls a model from modelProvider, which with ApplyOrderModelFactory
 * means a newly built model for each presenter.
 */
package com.module.supplier.mvp.order.apply;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyOrderPresenterFactory implements Factory<ApplyOrderPresenter> {
  private Provider<ApplyOrderModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public ApplyOrderPresenterFactory(
      Provider<ApplyOrderModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ApplyOrderPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static ApplyOrderPresenter newInstance(
      Provider<ApplyOrderModel> modelProvider, Provider<UserSession> cacheProvider) {
    ApplyOrderPresenter instance = new ApplyOrderPresenter();
    // Both values are read from their providers here at build time, not when the factory is
    // constructed.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with neither model nor cache set.
   */
  public static ApplyOrderPresenter newEmpty() {
    return new ApplyOrderPresenter();
  }
}
