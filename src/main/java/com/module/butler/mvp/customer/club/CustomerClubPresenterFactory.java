/*
 * Builds CustomerClubPresenter instances for dependency injection, setting its model and user
 * session through PresenterInjector.
 */
package com.module.butler.mvp.customer.club;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerClubPresenterFactory implements Factory<CustomerClubPresenter> {
  private Provider<CustomerClubModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public CustomerClubPresenterFactory(Provider<CustomerClubModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CustomerClubPresenter get() {
    // Each call builds a new presenter, with a fresh model taken from the provider.
    return newInstance(modelProvider, cacheProvider);
  }

  public static CustomerClubPresenter newInstance(Provider<CustomerClubModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    CustomerClubPresenter instance = new CustomerClubPresenter();
    // Model and session are set after construction, since the constructor takes none.
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no model or session set.
   */
  public static CustomerClubPresenter create() {
    return new CustomerClubPresenter();
  }
}
