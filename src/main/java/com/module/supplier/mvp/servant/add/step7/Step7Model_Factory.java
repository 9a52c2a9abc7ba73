/*
 * Builds a Step7Model from four Dagger providers. It constructs the model with the area DAO and
 * then injects the API, the user session cache and the thread config through ModelInjector. get()
 * fetches a fresh value from every provider on each call.
 */
package com.module.supplier.mvp.servant.add.step7;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step7Model_Factory implements Factory<Step7Model> {
  private Provider<AreaCityDao> areaCityDaoProvider;

  private Provider<SupplierApi> supplierApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public Step7Model_Factory(Provider<AreaCityDao> areaCityDaoProvider,
      Provider<SupplierApi> supplierApiProvider, Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.areaCityDaoProvider = areaCityDaoProvider;
    this.supplierApiProvider = supplierApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public Step7Model get() {
    return newInstance(areaCityDaoProvider, supplierApiProvider, cacheProvider, taskExecutorProvider);
  }

  public static Step7Model newInstance(Provider<AreaCityDao> areaCityDaoProvider, Provider<SupplierApi> supplierApiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    // The constructor starts the area load at once, before the other three dependencies are set;
    // that load uses only the DAO.
    Step7Model instance = new Step7Model(areaCityDaoProvider.get());
    ModelInjector.setApi(instance, supplierApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  /**
   * Only constructs the model; none of the other three dependencies are set.
   */
  public static Step7Model newInstance(AreaCityDao areaCityDao) {
    return new Step7Model(areaCityDao);
  }

}
