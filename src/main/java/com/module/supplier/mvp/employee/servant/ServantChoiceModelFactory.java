/*
 * Builds a ServantChoiceModelImpl and fills it before returning it. ModelInjector sets the API,
 * the user session and the task executor, and the members injector then sets the target id and the
 * two DAOs. unwrapResponse needs the DAOs to fill each servant's province name and tags, and the
 * presenter reads the target id when it opens an order. Each get() calls every provider again.
 * create() returns a model with none of these injections applied.
 */
package com.module.supplier.mvp.employee.servant;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServantChoiceModelFactory implements Factory<ServantChoiceModelImpl> {
  /**
   * The factory keeps the providers rather than their values, so each get() resolves the intent
   * extra and the DAOs again.
   */
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<String> targetIdProvider;

  private Provider<AreaCityDao> areaCityDaoProvider;

  private Provider<ServantTagDao> servantTagDaoProvider;

  public ServantChoiceModelFactory(Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> targetIdProvider, Provider<AreaCityDao> areaCityDaoProvider,
      Provider<ServantTagDao> servantTagDaoProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.targetIdProvider = targetIdProvider;
    this.areaCityDaoProvider = areaCityDaoProvider;
    this.servantTagDaoProvider = servantTagDaoProvider;
  }

  @Override
  public ServantChoiceModelImpl get() {
    return newInstance(
        apiProvider,
        cacheProvider,
        taskExecutorProvider,
        targetIdProvider,
        areaCityDaoProvider,
        servantTagDaoProvider);
  }

  public static ServantChoiceModelImpl newInstance(
      Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> targetIdProvider,
      Provider<AreaCityDao> areaCityDaoProvider,
      Provider<ServantTagDao> servantTagDaoProvider) {
    // The constructor does no work. The DAOs must be set below before the first response is
    // unwrapped, or the lookups there have nothing to use.
    ServantChoiceModelImpl instance = new ServantChoiceModelImpl();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // This goes through IdFactory's null check, so a missing "id" extra stops construction here.
    ServantChoiceModelMembersInjector.injectTargetId(instance, targetIdProvider.get());
    ServantChoiceModelMembersInjector.injectAreaCityDao(instance, areaCityDaoProvider.get());
    ServantChoiceModelMembersInjector.injectServantTagDao(instance, servantTagDaoProvider.get());
    return instance;
  }

  public static ServantChoiceModelImpl create() {
    return new ServantChoiceModelImpl();
  }
}
