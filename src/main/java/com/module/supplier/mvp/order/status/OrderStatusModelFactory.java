/*
 * Builds an OrderStatusModel for injection. It calls the package-private constructor, then sets
 * the API client, user session and task executor through ModelInjector. Each get asks all three
 * providers again and builds a new model each time.
 */
package com.module.supplier.mvp.order.status;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusModelFactory implements Factory<OrderStatusModel> {
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public OrderStatusModelFactory(Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public OrderStatusModel get() {
    return provideModel();
  }

  public OrderStatusModel provideModel() {
    return provideModelFrom(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static OrderStatusModel provideModelFrom(Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    // The model starts empty and is filled before it is returned; orderType is not set here and
    // comes later through the presenter's setOrderType.
    OrderStatusModel orderStatusModel = createModel();
    ModelInjector.setApi(orderStatusModel, apiProvider.get());
    ModelInjector.setCache(orderStatusModel, cacheProvider.get());
    ModelInjector.setThreadConfig(orderStatusModel, taskExecutorProvider.get());
    return orderStatusModel;
  }

  public static OrderStatusModel createModel() {
    return new OrderStatusModel();
  }
}
