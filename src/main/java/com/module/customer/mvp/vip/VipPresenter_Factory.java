/*
 * Builds VipPresenter instances for dependency injection. newInstance calls the no-argument
 * constructor, then sets the model and the user session through PresenterInjector, so onCreate can
 * reach the model.
 */
package com.module.customer.mvp.vip;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipPresenter_Factory implements Factory<VipPresenter> {
  private Provider<VipModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public VipPresenter_Factory(Provider<VipModel> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  public static VipPresenter_Factory create(Provider<VipModel> modelProvider, Provider<UserSession> cacheProvider) {
    return new VipPresenter_Factory(modelProvider, cacheProvider);
  }

  @Override
  public VipPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static VipPresenter newInstance(Provider<VipModel> modelProvider, Provider<UserSession> cacheProvider) {
    VipPresenter presenter = new VipPresenter();
    // The model is set before the presenter is returned, which onCreate needs because it calls
    // fetchMemberPrivilege on it.
    PresenterInjector.setModel(presenter, modelProvider.get());
    PresenterInjector.setCache(presenter, cacheProvider.get());
    return presenter;
  }

  /**
   * Injects neither the model nor the session, unlike newInstance.
   */
  public static VipPresenter newVipPresenter() {
    return new VipPresenter();
  }
}
