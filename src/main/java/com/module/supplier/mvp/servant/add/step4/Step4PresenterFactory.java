/*
 * Builds Step4Presenter for Dagger. It creates the presenter, then sets the model and cache
 * through PresenterInjector and the LiveData through Step4PresenterInjector. Every get call
 * returns a new presenter with a new model from modelProvider.
 */
package com.module.supplier.mvp.servant.add.step4;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.supplier.livedata.ServantLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step4PresenterFactory implements Factory<Step4Presenter> {
  private Provider<ServantLiveData> liveDataProvider;

  private Provider<Step4Model> modelProvider;

  private Provider<UserSession> cacheProvider;

  public Step4PresenterFactory(Provider<ServantLiveData> liveDataProvider,
      Provider<Step4Model> modelProvider, Provider<UserSession> cacheProvider) {
    this.liveDataProvider = liveDataProvider;
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Step4Presenter get() {
    return createPresenter();
  }

  public Step4Presenter createPresenter() {
    // The providers are passed in a different order from the constructor's, and providePresenter's
    // parameter list matches that order.
    return providePresenter(modelProvider, cacheProvider, liveDataProvider);
  }

  public static Step4Presenter providePresenter(Provider<Step4Model> modelProvider,
                                                Provider<UserSession> cacheProvider, Provider<ServantLiveData> liveDataProvider) {
    // The constructor takes no arguments, so all dependencies are set after construction.
    Step4Presenter instance = new Step4Presenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    Step4PresenterInjector.injectLiveData(instance, liveDataProvider.get());
    return instance;
  }

  /**
   * newInstance leaves the model, cache and LiveData unset.
   */
  public static Step4Presenter newInstance() {
    return new Step4Presenter();
  }
}
