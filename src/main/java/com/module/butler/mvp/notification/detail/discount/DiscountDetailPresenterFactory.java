/*
 * Creates DiscountDetailPresenter instances by constructing one and then setting its model and its
 * user-session cache from the two providers. get delegates to newPresenterInstance, so each call
 * returns a new presenter. createPresenter returns a presenter with neither the model nor the
 * cache set.
 */
package com.module.butler.mvp.notification.detail.discount;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountDetailPresenterFactory implements Factory<DiscountDetailPresenter> {

  private Provider<DiscountDetailModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public DiscountDetailPresenterFactory(
      Provider<DiscountDetailModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DiscountDetailPresenter get() {
    return newPresenterInstance(modelProvider, cacheProvider);
  }

  public static DiscountDetailPresenter newPresenterInstance(
      Provider<DiscountDetailModel> modelProvider, Provider<UserSession> cacheProvider) {
    DiscountDetailPresenter discountDetailPresenter = new DiscountDetailPresenter();
    // The model is set before the cache, and each value comes from one get on its provider per
    // presenter.
    PresenterInjector.setModel(discountDetailPresenter, modelProvider.get());
    PresenterInjector.setCache(discountDetailPresenter, cacheProvider.get());
    return discountDetailPresenter;
  }

  public static DiscountDetailPresenter createPresenter() {
    return new DiscountDetailPresenter();
  }
}
