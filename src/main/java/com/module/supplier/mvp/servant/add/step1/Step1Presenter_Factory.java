/*
 * Creates Step1Presenter instances for injection. get and createPresenter delegate to
 * newPresenter, which constructs the presenter and sets its model, user session and
 * ServantLiveData from the providers. Whether the model and LiveData are shared or new depends on
 * how their providers are scoped.
 */
package com.module.supplier.mvp.servant.add.step1;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.supplier.livedata.ServantLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step1Presenter_Factory implements Factory<Step1Presenter> {
  private Provider<Step1Model> modelProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<ServantLiveData> servantLiveDataProvider;

  public Step1Presenter_Factory(Provider<Step1Model> modelProvider,
      Provider<UserSession> cacheProvider, Provider<ServantLiveData> servantLiveDataProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
    this.servantLiveDataProvider = servantLiveDataProvider;
  }

  @Override
  public Step1Presenter get() {
    return createPresenter();
  }

  public Step1Presenter createPresenter() {
    return newPresenter(
        modelProvider, cacheProvider, servantLiveDataProvider);
  }

  public static Step1Presenter newPresenter(
      Provider<Step1Model> modelProvider,
      Provider<UserSession> cacheProvider,
      Provider<ServantLiveData> servantLiveDataProvider) {
    Step1Presenter instance = new Step1Presenter();
    // The providers are read in this order: model, session, LiveData. The presenter seeds this
    // model's servantInfo in onActivityCreate.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    Step1Presenter_MembersInjector.injectServantLiveData(instance, servantLiveDataProvider.get());
    return instance;
  }

  /**
   * Unlike newPresenter, this sets no model, session or LiveData.
   */
  public static Step1Presenter create() {
    return new Step1Presenter();
  }
}
