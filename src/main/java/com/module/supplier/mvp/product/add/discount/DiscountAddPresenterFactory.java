/*
 * Builds a DiscountAddPresenter for dependency injection and fills in its model, user session
 * cache and area LiveData. create stores three Providers in the factory's fields. Each get
 * resolves all three again through providePresenter, so every call returns a new, fully filled
 * presenter. createPresenter returns a bare presenter with none of these dependencies set.
 */
package com.module.supplier.mvp.product.add.discount;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.supplier.livedata.AppAreaLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountAddPresenterFactory implements Factory<DiscountAddPresenter> {
  private Provider<DiscountAddModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<AppAreaLiveData> appAreaLiveDataProvider;

  /**
   * The three provider fields are set only here, after construction, so a factory must come from
   * create for get to have its providers.
   */
  public static DiscountAddPresenterFactory create(Provider<DiscountAddModel> modelProvider,Provider<UserSession> cacheProvider,Provider<AppAreaLiveData> appAreaLiveDataProvider) {
    DiscountAddPresenterFactory factory = new DiscountAddPresenterFactory();
    factory.modelProvider = modelProvider;
    factory.cacheProvider = cacheProvider;
    factory.appAreaLiveDataProvider = appAreaLiveDataProvider;
    return factory;
  }

  @Override
  public DiscountAddPresenter get() {
    return providePresenter(modelProvider,cacheProvider,appAreaLiveDataProvider);
  }

  public static DiscountAddPresenter providePresenter(Provider<DiscountAddModel> modelProvider,Provider<UserSession> cacheProvider,Provider<AppAreaLiveData> appAreaLiveDataProvider) {
    // 创建Presenter对象
    DiscountAddPresenter presenter = new DiscountAddPresenter();
    // 将Model赋值给Presenter对象
    PresenterInjector.setModel(presenter,modelProvider.get());
    // 将Cache赋值给Presenter对象
    PresenterInjector.setCache(presenter,cacheProvider.get());
    // 将appAreaLiveData赋值给Presenter对象
    DiscountAddPresenterInjector.injectAppAreaLiveData(presenter,appAreaLiveDataProvider.get());

    return presenter;
  }

  public static DiscountAddPresenter createPresenter(){
    return new DiscountAddPresenter();
  }
}
