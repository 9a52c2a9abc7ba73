/*
 * Builds Step5Presenter instances for dependency injection. Each create call makes a new
 * presenter, then sets its model, user session cache and servant live data, asking each provider
 * once. Both get and the instance create go through the static create with the stored providers.
 * createEmpty returns a presenter with none of the three set.
 */
package com.module.supplier.mvp.servant.add.step5;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.supplier.livedata.ServantLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step5PresenterFactory implements Factory<Step5Presenter> {
  private Provider<Step5ModelImpl> modelProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<ServantLiveData> liveDataProvider;

  public Step5PresenterFactory(Provider<Step5ModelImpl> modelProvider,
      Provider<UserSession> userSessionProvider, Provider<ServantLiveData> liveDataProvider) {
    this.modelProvider = modelProvider;
    this.userSessionProvider = userSessionProvider;
    this.liveDataProvider = liveDataProvider;
  }

  @Override
  public Step5Presenter get() {
    return create();
  }

  public Step5Presenter create() {
    return create(modelProvider, userSessionProvider, liveDataProvider);
  }

  public static Step5Presenter create(
      Provider<Step5ModelImpl> modelProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ServantLiveData> liveDataProvider) {
    Step5Presenter step5Presenter = new Step5Presenter();
    PresenterInjector.setModel(step5Presenter, modelProvider.get());
    PresenterInjector.setCache(step5Presenter, userSessionProvider.get());
    // Step5PresenterInjector writes the presenter's package-private liveData field directly.
    Step5PresenterInjector.injectLiveData(step5Presenter, liveDataProvider.get());
    return step5Presenter;
  }

  public static Step5Presenter createEmpty() {
    return new Step5Presenter();
  }
}
