/*
 * Dagger factory that creates the presenter and injects its model and user session through
 * PresenterInjector. Each get creates a new presenter.
 */
package com.module.customer.mvp.store.servant.detail;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServantDetailPresenter_Factory implements Factory {
  private Provider<ServantDetailModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public ServantDetailPresenter_Factory(Provider<ServantDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public ServantDetailPresenter create() {
    return newInstance(modelProvider, cacheProvider);
  }

  /**
   * The model and the session are both set before the presenter is returned, so onCreate can reach
   * the model at once.
   */
  public static ServantDetailPresenter newInstance(Provider<ServantDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    ServantDetailPresenter serviceDetailPresenter = new ServantDetailPresenter();
    PresenterInjector.setModel(serviceDetailPresenter, modelProvider.get());
    PresenterInjector.setCache(serviceDetailPresenter, cacheProvider.get());
    return serviceDetailPresenter;
  }

  /**
   * Returns a presenter with no model or session; its methods need the model to be set first.
   */
  public static ServantDetailPresenter newInstance() {
    return new ServantDetailPresenter();
  }
}
