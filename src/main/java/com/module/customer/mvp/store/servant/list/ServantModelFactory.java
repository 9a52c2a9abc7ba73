/*
 * Builds a fresh ServantModel on every get. It calls the no-argument constructor and then sets the
 * api, cache and task executor through ModelInjector. It then sets the servant id, tag DAO and
 * area DAO through ServantModelInjector, taking each value from its provider at that moment.
 */
package com.module.customer.mvp.store.servant.list;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServantModelFactory implements Factory<ServantModel>
{
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Long> servantIdProvider;

  private Provider<ServantTagDao> tagDaoProvider;

  private Provider<AreaCityDao> areaDaoProvider;

  public ServantModelFactory(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> servantIdProvider,
      Provider<ServantTagDao> tagDaoProvider,
      Provider<AreaCityDao> areaDaoProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.servantIdProvider = servantIdProvider;
    this.tagDaoProvider = tagDaoProvider;
    this.areaDaoProvider = areaDaoProvider;
  }

  @Override
  public ServantModel get() {
    return createModel();
  }

  public ServantModel createModel() {
    return newInstance(
        apiProvider,
        cacheProvider,
        taskExecutorProvider,
        servantIdProvider,
        tagDaoProvider,
        areaDaoProvider);
  }

  /**
   * The injection order is api, cache, executor, servant id, tag DAO, then area DAO. The model's
   * constructor only builds its module list, so none of these values is read before this method
   * returns.
   */
  public static ServantModel newInstance(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> servantIdProvider,
      Provider<ServantTagDao> tagDaoProvider,
      Provider<AreaCityDao> areaDaoProvider) {
    ServantModel instance = new ServantModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // The provider's Long is unboxed here, so a null value from that provider throws
    // NullPointerException.
    ServantModelInjector.injectServantId(instance, servantIdProvider.get().longValue());
    ServantModelInjector.injectTagDao(instance, tagDaoProvider.get());
    ServantModelInjector.injectAreaDao(instance, areaDaoProvider.get());
    return instance;
  }

  /**
   * Returns a model with none of its injected fields set, so loadServants would fail on it until
   * they are filled.
   */
  public static ServantModel newServantModel() {
    return new ServantModel();
  }
}
