/*
 * Dagger factory that creates a new Step3Presenter on each get call. newInstance sets the model
 * and the user session through PresenterInjector, and the servant live data through the members
 * injector, taking one value from each provider. newEmptyPresenter skips all of this.
 */
package com.module.supplier.mvp.servant.add.step3;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.supplier.livedata.ServantLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step3Presenter_Factory implements Factory<Step3Presenter> {
  private Provider<Step3Model> modelProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<ServantLiveData> liveDataProvider;

  public Step3Presenter_Factory(Provider<Step3Model> modelProvider,
      Provider<UserSession> cacheProvider, Provider<ServantLiveData> liveDataProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
    this.liveDataProvider = liveDataProvider;
  }

  @Override
public Step3Presenter get() {
    return createPresenter();
  }

  public Step3Presenter createPresenter() {
    return newInstance(
        modelProvider,
        cacheProvider,
        liveDataProvider
    );
  }

  public static Step3Presenter newInstance(Provider<Step3Model> modelProvider,
      Provider<UserSession> cacheProvider,
      Provider<ServantLiveData> liveDataProvider) {
    Step3Presenter presenter = new Step3Presenter();
    PresenterInjector.setModel(presenter, modelProvider.get());
    PresenterInjector.setCache(presenter, cacheProvider.get());
    // liveData must be set before the view observer runs, because onActivityCreate and submit both
    // read it.
    Step3Presenter_MembersInjector.injectLiveData(presenter, liveDataProvider.get());
    return presenter;
  }

  public static Step3Presenter newEmptyPresenter() {
    return new Step3Presenter();
  }
}
