/*
 * Builds ExchangeModel instances for injection: each get creates a new model and hands it the API,
 * session cache and task executor from the three providers, in that order. Nothing is kept between
 * calls, so each caller gets its own model.
 */
package com.module.customer.mvp.wallet.exchange;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeModelFactory implements Factory<ExchangeModel> {
  private Provider<CustomerApi> customerApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public ExchangeModelFactory(Provider<CustomerApi> customerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.customerApiProvider = customerApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public ExchangeModel get() {
    return newInstance(customerApiProvider, cacheProvider, taskExecutorProvider);
  }

  /**
   * Each provider is read once per call, so providers that return new objects give each model its
   * own dependencies.
   */
  public static ExchangeModel newInstance(Provider<CustomerApi> customerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    ExchangeModel instance = create();
    ModelInjector.setApi(instance, customerApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  /**
   * Construction only; newInstance is what supplies the API, cache and executor.
   */
  public static ExchangeModel create() {
    return new ExchangeModel();
  }
}
