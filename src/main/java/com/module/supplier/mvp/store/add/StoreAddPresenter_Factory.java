/*
 * Builds StoreAddPresenter instances. Each get call creates a new presenter and sets its model and
 * session cache through PresenterInjector. It then assigns the shared area LiveData to the
 * presenter's field.
 */
package com.module.supplier.mvp.store.add;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.supplier.livedata.AppAreaLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAddPresenter_Factory implements Factory<StoreAddPresenter> {
  private Provider<StoreAddModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<AppAreaLiveData> areaLiveDataProvider;

  public StoreAddPresenter_Factory(Provider<StoreAddModel> modelProvider,
      Provider<UserSession> cacheProvider, Provider<AppAreaLiveData> areaLiveDataProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
    this.areaLiveDataProvider = areaLiveDataProvider;
  }

  @Override
  public StoreAddPresenter get() {
    // Each call reads modelProvider again, and StoreAddModel_Factory returns a new model each
    // time, so each presenter gets its own model.
    return newInstance(modelProvider, cacheProvider, areaLiveDataProvider);
  }

  /**
   * The model, cache and area data are all set before the presenter is returned, and onCreate
   * reads each of them.
   */
  public static StoreAddPresenter newInstance(Provider<StoreAddModel> modelProvider,
      Provider<UserSession> cacheProvider, Provider<AppAreaLiveData> areaLiveDataProvider) {
    StoreAddPresenter instance = new StoreAddPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    StoreAddPresenter_MembersInjector.injectAreaLiveData(instance, areaLiveDataProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no model, cache or area data set, so onCreate would have none of them
   * to work with.
   */
  public static StoreAddPresenter create() {
    return new StoreAddPresenter();
  }
}
