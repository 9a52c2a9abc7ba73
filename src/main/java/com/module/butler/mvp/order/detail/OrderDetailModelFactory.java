/*
 * Builds a new OrderDetailModel on each get() call by asking every provider once, constructing the
 * model with the area DAO and then setting the api, session cache, task executor, order id and tag
 * DAO. The constructor already starts the background area load, so that load begins before any of
 * those fields is set; it only uses the DAO passed to the constructor.
 */
package com.module.butler.mvp.order.detail;

import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.base.core.base.mvp.ModelInjector;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class OrderDetailModelFactory implements Factory<OrderDetailModel> {
  private Provider<AreaCityDao> dbProvider;
  private Provider<ButlerApi> apiProvider;
  private Provider<UserSession> cacheProvider;
  private Provider<TaskExecutor> taskExecutorProvider;
  private Provider<String> orderIdProvider;
  private Provider<ServantTagDao> servantTagDaoProvider;

  public OrderDetailModelFactory(Provider<AreaCityDao> dbProvider, Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> orderIdProvider, Provider<ServantTagDao> servantTagDaoProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.orderIdProvider = orderIdProvider;
    this.servantTagDaoProvider = servantTagDaoProvider;
  }

  @Override
  public OrderDetailModel get() {
    return newInstance(dbProvider,
        apiProvider,
        cacheProvider,
        taskExecutorProvider,
        orderIdProvider,
        servantTagDaoProvider);
  }

  public static OrderDetailModel newInstance(Provider<AreaCityDao> dbProvider,
      Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<String> orderIdProvider,
      Provider<ServantTagDao> servantTagDaoProvider) {
    // The instance must exist before the setters below can run, so its other fields are still
    // unset at this point.
    OrderDetailModel instance = new OrderDetailModel(dbProvider.get());
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    OrderDetailModelMembersInjector.injectOrderId(instance, orderIdProvider.get());
    OrderDetailModelMembersInjector.injectServantTagDao(instance, servantTagDaoProvider.get());
    return instance;
  }

  /**
   * Only constructs the model, which starts the area load; api, cache, thread config, orderId and
   * servantTagDao are not set here.
   */
  public static OrderDetailModel newInstance(AreaCityDao db) {
    return new OrderDetailModel(db);
  }
}
