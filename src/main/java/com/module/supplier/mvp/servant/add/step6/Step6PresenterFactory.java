/*
 * Builds Step6Presenter instances for dependency injection. Each create call makes a new presenter
 * and sets its model, user session cache and servant live data, asking each provider once. Both
 * get and the instance create go through the static create with the stored providers. createEmpty
 * returns a presenter with none of the three set.
 */
package com.module.supplier.mvp.servant.add.step6;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.supplier.livedata.ServantLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step6PresenterFactory implements Factory<Step6Presenter> {
  private Provider<Step6ModelImpl> modelProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<ServantLiveData> liveDataProvider;

  public Step6PresenterFactory(Provider<Step6ModelImpl> modelProvider,
      Provider<UserSession> userSessionProvider, Provider<ServantLiveData> liveDataProvider) {
    this.modelProvider = modelProvider;
    this.userSessionProvider = userSessionProvider;
    this.liveDataProvider = liveDataProvider;
  }

  @Override
  public Step6Presenter get() {
    return create();
  }

  public Step6Presenter create() {
    return create(modelProvider, userSessionProvider, liveDataProvider);
  }

  public static Step6Presenter create(
      Provider<Step6ModelImpl> modelProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ServantLiveData> liveDataProvider) {
    Step6Presenter step6Presenter = new Step6Presenter();
    PresenterInjector.setModel(step6Presenter, modelProvider.get());
    PresenterInjector.setCache(step6Presenter, userSessionProvider.get());
    // The live data goes in through Step6PresenterInjector, which writes the presenter's liveData
    // field directly.
    Step6PresenterInjector.injectLiveData(step6Presenter, liveDataProvider.get());
    return step6Presenter;
  }

  public static Step6Presenter createEmpty() {
    return new Step6Presenter();
  }
}
