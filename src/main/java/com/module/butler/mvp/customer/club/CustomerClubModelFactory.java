/*
 * Builds CustomerClubModel instances for dependency injection, supplying its api, user session and
 * task executor through ModelInjector.
 */
package com.module.butler.mvp.customer.club;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerClubModelFactory implements Factory<CustomerClubModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public CustomerClubModelFactory(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public CustomerClubModel get() {
    // Each call builds a new model and takes a fresh value from every provider.
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static CustomerClubModel newInstance(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    // The constructor takes no arguments, so each dependency is set on the instance after it is
    // built.
    CustomerClubModel instance = new CustomerClubModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  /**
   * Returns a bare model with none of the three dependencies set.
   */
  public static CustomerClubModel create() {
    return new CustomerClubModel();
  }
}
