/*
 * Builds OrderTypeModel for Dagger. get delegates to newInstance, which creates a new model on
 * every call. newInstance then sets the model's API, session cache and task executor through
 * ModelInjector, taking one instance from each provider. The executor matters here because
 * requestModules schedules its work on it. create returns a model with none of the three set.
 */
package com.module.customer.mvp.order;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTypeModelFactory implements Factory<OrderTypeModel> {
  private Provider<CustomerApi> customerApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public OrderTypeModelFactory(Provider<CustomerApi> customerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.customerApiProvider = customerApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public OrderTypeModel get() {
    return newInstance(customerApiProvider, cacheProvider, taskExecutorProvider);
  }

  public static OrderTypeModel newInstance(Provider<CustomerApi> customerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    OrderTypeModel result = new OrderTypeModel();
    ModelInjector.setApi(result, customerApiProvider.get());
    ModelInjector.setCache(result, cacheProvider.get());
    // requestModules subscribes on this executor, so a model without it cannot load its tabs.
    ModelInjector.setThreadConfig(result, taskExecutorProvider.get());
    return result;
  }

  public static OrderTypeModel create() {
    return new OrderTypeModel();
  }
}
