/*
 * Builds ServantModel instances for Dagger by creating each one and then setting its api, session
 * cache, task executor and tag table access. Each get call makes a fresh model, so paging state is
 * never shared between instances from this factory.
 */
package com.module.supplier.mvp.servant;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServantModelFactory implements Factory<ServantModel> {
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ServantTagDao> servantTagDaoProvider;

  public ServantModelFactory(Provider<SupplierApi> apiProvider, Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<ServantTagDao> servantTagDaoProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.servantTagDaoProvider = servantTagDaoProvider;
  }

  @Override
  public ServantModel get() {
    // Every call takes a new value from each provider and returns a new model.
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider, servantTagDaoProvider);
  }

  public static ServantModel newInstance(Provider<SupplierApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<ServantTagDao> servantTagDaoProvider) {
    ServantModel instance = new ServantModel();
    // These three setters fill the base model's dependencies, and the tag table access is set
    // separately below.
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // Must run before the first response is unwrapped, because tag lookups go through this field.
    ServantModelMembersInjector.injectTagDao(instance, servantTagDaoProvider.get());
    return instance;
  }

  /**
   * Returns a model with none of the four dependencies set.
   */
  public static ServantModel create() {
    return new ServantModel();
  }
}
