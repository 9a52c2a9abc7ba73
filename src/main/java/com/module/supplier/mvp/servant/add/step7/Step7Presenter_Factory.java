/*
 * Builds a Step7Presenter from Dagger providers. It creates an empty presenter and then sets the
 * model and the user session cache through PresenterInjector and the servant live data through
 * ServantLiveDataInjector. get() asks every provider for a value on each call.
 */
package com.module.supplier.mvp.servant.add.step7;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.supplier.livedata.ServantLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step7Presenter_Factory implements Factory<Step7Presenter> {
  private Provider<Step7Model> modelProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<ServantLiveData> liveDataProvider;

  public Step7Presenter_Factory(Provider<Step7Model> modelProvider,
      Provider<UserSession> cacheProvider, Provider<ServantLiveData> liveDataProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
    this.liveDataProvider = liveDataProvider;
  }

  @Override
  public Step7Presenter get() {
    return newInstance(modelProvider, cacheProvider, liveDataProvider);
  }

  public static Step7Presenter newInstance(Provider<Step7Model> modelProvider, Provider<UserSession> cacheProvider, Provider<ServantLiveData> liveDataProvider) {
    // The constructor takes nothing; every dependency is set on the instance afterwards.
    Step7Presenter instance = new Step7Presenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    ServantLiveDataInjector.injectServantLiveData(instance, liveDataProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no model, cache or live data set.
   */
  public static Step7Presenter newInstance() {
    return new Step7Presenter();
  }

}
