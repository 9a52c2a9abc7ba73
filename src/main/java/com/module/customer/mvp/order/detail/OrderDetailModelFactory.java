/*
 * Builds OrderDetailModel instances for Dagger: get hands its five providers to newModel, which
 * creates a bare model and fills it through ModelInjector (api, cache, thread config) and
 * OrderDetailModelInjector (order id, tag dao). Each get call asks every provider again, so the
 * order id comes from whatever activity the id provider resolves at that moment.
 */
package com.module.customer.mvp.order.detail;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModelFactory implements Factory<OrderDetailModel> {
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<String> orderIdProvider;

  private Provider<ServantTagDao> tagDaoProvider;

  public OrderDetailModelFactory(Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> orderIdProvider, Provider<ServantTagDao> tagDaoProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.orderIdProvider = orderIdProvider;
    this.tagDaoProvider = tagDaoProvider;
  }

  @Override
  public OrderDetailModel get() {
    return newModel(apiProvider, cacheProvider, taskExecutorProvider, orderIdProvider, tagDaoProvider);
  }

  /**
   * Calls each provider's get once, in the order api, cache, executor, order id, tag dao; if one
   * of them throws, the partly filled instance is never returned.
   */
  public static OrderDetailModel newModel(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> orderIdProvider,
      Provider<ServantTagDao> tagDaoProvider) {
    OrderDetailModel instance = new OrderDetailModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    OrderDetailModelInjector.setOrderId(instance, orderIdProvider.get());
    OrderDetailModelInjector.setTagManager(instance, tagDaoProvider.get());
    return instance;
  }

  /**
   * None of the five dependencies is set on the returned model.
   */
  public static OrderDetailModel newEmptyModel() {
    return new OrderDetailModel();
  }
}
