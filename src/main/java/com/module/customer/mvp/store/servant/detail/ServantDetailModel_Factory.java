/*
 * Dagger factory that builds a ServantDetailModel and fills its dependencies explicitly. It sets
 * the API, session and thread settings through ModelInjector, then the servant id and city DAO
 * through the members injector. Each get builds a new model and queries every provider again, so
 * the servant id is re-read from the intent each time.
 */
package com.module.customer.mvp.store.servant.detail;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServantDetailModel_Factory implements Factory {
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Long> idProvider;

  private Provider<AreaCityDao> areaDaoProvider;

  public ServantDetailModel_Factory(Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> idProvider, Provider<AreaCityDao> areaDaoProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.idProvider = idProvider;
    this.areaDaoProvider = areaDaoProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public ServantDetailModel create() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider, idProvider, areaDaoProvider);
  }

  /**
   * Every dependency is set before the model is returned, which its request methods rely on, since
   * they use api, cache, servantId and cityDao.
   */
  public static ServantDetailModel newInstance(Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> idProvider, Provider<AreaCityDao> areaDaoProvider) {
    ServantDetailModel servantDetailModel = new ServantDetailModel();
    ModelInjector.setApi(servantDetailModel, apiProvider.get());
    ModelInjector.setCache(servantDetailModel, cacheProvider.get());
    ModelInjector.setThreadConfig(servantDetailModel, taskExecutorProvider.get());
    ServantDetailModel_MembersInjector.injectServantId(servantDetailModel, idProvider.get());
    ServantDetailModel_MembersInjector.injectCityDao(servantDetailModel, areaDaoProvider.get());
    return servantDetailModel;
  }

  /**
   * Returns a bare model with no dependencies set; it must be populated before any request method
   * is called.
   */
  public static ServantDetailModel newInstance() {
    return new ServantDetailModel();
  }
}
