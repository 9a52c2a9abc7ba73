package com.module.butler.mvp.customer.club;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import javax.inject.Provider;

/**
 * Builds a CustomerClubPresenter and injects the model and user session from their providers.
 * create() returns an instance without them.
 */
public final class CustomerClubPresenterFactory implements dagger.a.c {
  private Provider<CustomerClubModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  @Override
  public Object b() {
    return get();
  }

  public CustomerClubPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static CustomerClubPresenter newInstance(Provider<CustomerClubModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    CustomerClubPresenter instance = new CustomerClubPresenter();
    PresenterInjector.setModel(instance, modelProvider.b());
    PresenterInjector.setCache(instance, cacheProvider.b());
    return instance;
  }

  public static CustomerClubPresenter create() {
    return new CustomerClubPresenter();
  }
}
