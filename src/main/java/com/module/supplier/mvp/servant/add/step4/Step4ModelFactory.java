/*
 * Builds Step4Model for Dagger. The model is constructed with the area DAO, then receives its api,
 * cache and thread configuration through ModelInjector. Each get call goes through provideModel
 * and so returns a new, fully set-up instance.
 */
package com.module.supplier.mvp.servant.add.step4;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step4ModelFactory implements Factory<Step4Model> {
  private Provider<AreaCityDao> areaCityDaoProvider;

  private Provider<SupplierApi> supplierApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public Step4ModelFactory(Provider<AreaCityDao> areaCityDaoProvider,
      Provider<SupplierApi> supplierApiProvider, Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.areaCityDaoProvider = areaCityDaoProvider;
    this.supplierApiProvider = supplierApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public Step4Model get() {
    // No caching: every call builds a new model, and each one starts its own area load.
    return createModel();
  }

  public Step4Model createModel() {
    return provideModel(areaCityDaoProvider, supplierApiProvider, cacheProvider, taskExecutorProvider);
  }

  public static Step4Model provideModel(Provider<AreaCityDao> areaCityDaoProvider,
                                        Provider<SupplierApi> apiProvider, Provider<UserSession> cacheProvider,
                                        Provider<TaskExecutor> taskExecutorProvider) {
    // The constructor starts the background area load before the api and cache are set.
    Step4Model instance = new Step4Model(areaCityDaoProvider.get());
    // The ModelInjector setters fill fields the constructor does not take.
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  /**
   * newInstance only runs the constructor, so the api, cache and thread configuration stay unset.
   */
  public static Step4Model newInstance(AreaCityDao areaCityDao) {
    return new Step4Model(areaCityDao);
  }
}
