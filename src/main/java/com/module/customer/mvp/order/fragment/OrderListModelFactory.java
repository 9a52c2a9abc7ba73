/*
 * Creates OrderListModel instances for Dagger: get passes its three providers to newModel, which
 * builds a bare model and sets its api, cache and thread config through ModelInjector.
 */
package com.module.customer.mvp.order.fragment;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListModelFactory implements Factory<OrderListModel> {
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public OrderListModelFactory(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public OrderListModel get() {
    // Each get builds a new model and asks every provider again.
    return newModel(apiProvider, cacheProvider, taskExecutorProvider);
  }

  /**
   * Sets only api, cache and thread config. filterStatus stays 0 until the presenter's setFilterStatus
   * runs.
   */
  public static OrderListModel newModel(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    OrderListModel instance = new OrderListModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  /**
   * None of api, cache or thread config is set on the returned model.
   */
  public static OrderListModel newEmptyModel() {
    return new OrderListModel();
  }
}
