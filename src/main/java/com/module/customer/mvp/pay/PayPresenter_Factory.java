/*
 * Builds a new PayPresenter on each get call. It sets the model and cache through
 * PresenterInjector and userLiveData through PayPresenterInjector, taking each value from its
 * provider at build time. The view is not set here.
 */
package com.module.customer.mvp.pay;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.customer.livedata.CustomerUserLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory {
  private Provider<PayModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<CustomerUserLiveData> userLiveDataProvider;

  public PayPresenter_Factory(Provider<PayModel> modelProvider, Provider<UserSession> cacheProvider,
                              Provider<CustomerUserLiveData> userLiveDataProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
    this.userLiveDataProvider = userLiveDataProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public PayPresenter createPresenter() {
    return provideInstance(modelProvider, cacheProvider, userLiveDataProvider);
  }

  public static PayPresenter provideInstance( Provider<PayModel> modelProvider, Provider<UserSession> cacheProvider,
                                                        Provider<CustomerUserLiveData> userLiveDataProvider) {
    // The constructor sets nothing, and all three fields are filled just after, so the instance is
    // complete only once provideInstance returns.
    PayPresenter instance = new PayPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    PayPresenterInjector.injectUserLiveData(instance, userLiveDataProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no model, cache or userLiveData.
   */
  public static PayPresenter newInstance() {
    return new PayPresenter();
  }
}
