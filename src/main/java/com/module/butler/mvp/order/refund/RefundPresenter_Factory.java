/*
 * Builds a RefundPresenter by constructing it and then setting its model and session cache through
 * PresenterInjector. get and create both go to newInstance, so each call makes a separate
 * presenter and asks the model provider again.
 */
package com.module.butler.mvp.order.refund;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundPresenter_Factory implements Factory<RefundPresenter> {
  private Provider<RefundModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public RefundPresenter_Factory(Provider<RefundModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RefundPresenter get() {
    return create();
  }

  public RefundPresenter create() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static RefundPresenter newInstance(Provider<RefundModel> modelProvider, Provider<UserSession> cacheProvider) {
    RefundPresenter instance = new RefundPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Skips PresenterInjector, so the model and cache stay unset.
   */
  public static RefundPresenter newEmptyInstance() {
    return new RefundPresenter();
  }
}
