/*
 * Builds a DiscountDetailPresenter as a Dagger Factory. It constructs the presenter empty, then
 * sets the model and session cache through PresenterInjector. Each get() asks modelProvider for a
 * model, so the presenter's model carries its own discount id read from the activity.
 */
package com.module.customer.mvp.discount.detail;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountDetailPresenterFactory implements Factory<DiscountDetailPresenter> {
  /**
   * Provider fields defer creating the model until get() is called.
   */
  private Provider<DiscountDetailModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public DiscountDetailPresenterFactory(Provider<DiscountDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DiscountDetailPresenter get() {
    return createPresenter();
  }

  public DiscountDetailPresenter createPresenter() {
    return providePresenter(modelProvider, cacheProvider);
  }

  public static DiscountDetailPresenter providePresenter(Provider<DiscountDetailModel> modelProvider, Provider<UserSession> cacheProvider) {
    DiscountDetailPresenter instance = newPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static DiscountDetailPresenter newPresenter() {
    return new DiscountDetailPresenter();
  }
}
