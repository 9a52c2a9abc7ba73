/*
 * Builds presenter instances for injection: each get call creates a new presenter and sets its
 * model, user session cache and servant live data from the providers.
 */
package com.module.supplier.mvp.servant.add.step2;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.supplier.livedata.ServantLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step2Presenter_Factory implements Factory<Step2Presenter> {
  private Provider<Step2ModelImpl> modelProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<ServantLiveData> liveDataProvider;

  public Step2Presenter_Factory(Provider<Step2ModelImpl> modelProvider,
      Provider<UserSession> cacheProvider, Provider<ServantLiveData> liveDataProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
    this.liveDataProvider = liveDataProvider;
  }

  @Override
  public Step2Presenter get() {
    return provideInstance(modelProvider, cacheProvider, liveDataProvider);
  }

  public static Step2Presenter provideInstance(Provider<Step2ModelImpl> modelProvider,
      Provider<UserSession> cacheProvider, Provider<ServantLiveData> liveDataProvider) {
    Step2Presenter instance = new Step2Presenter();
    // The model provider is called on every build, so whether presenters share a model depends on
    // how that provider is scoped.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    Step2Presenter_Injector.injectLiveData(instance, liveDataProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no model, cache or live data set.
   */
  public static Step2Presenter create() {
    return new Step2Presenter();
  }
}
