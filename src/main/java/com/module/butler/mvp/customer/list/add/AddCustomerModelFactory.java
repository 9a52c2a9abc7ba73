/*
 * Builds AddCustomerModel instances and fills in the API client, the user session cache and the
 * task executor from the three providers. get delegates to newInstance, which calls each provider
 * once, so every call yields a new model. newModel returns a model with none of the three set.
 */
package com.module.butler.mvp.customer.list.add;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCustomerModelFactory implements Factory<AddCustomerModel> {
  private Provider<ButlerApi> butlerApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public AddCustomerModelFactory(Provider<ButlerApi> butlerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.butlerApiProvider = butlerApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public AddCustomerModel get() {
    return newInstance(butlerApiProvider, cacheProvider, taskExecutorProvider);
  }

  public static AddCustomerModel newInstance(Provider<ButlerApi> butlerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    AddCustomerModel instance = new AddCustomerModel();
    ModelInjector.setApi(instance, butlerApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  /**
   * Unlike newInstance, leaves the API, cache and executor unset.
   */
  public static AddCustomerModel newModel() {
    return new AddCustomerModel();
  }
}
