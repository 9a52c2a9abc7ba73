/*
 * Builds HouseKeepMenuModel instances for injection. Both get and getModel go through
 * provideModel, which creates a new model on every call. It then fills in the model's API, session
 * cache and task executor from the three providers.
 */
package com.module.customer.mvp.require.housekeep.menu;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseKeepMenuModelFactory implements Factory<HouseKeepMenuModel> {
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public HouseKeepMenuModelFactory(Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public HouseKeepMenuModel get() {
    return getModel();
  }
  
  public HouseKeepMenuModel getModel() {
    return provideModel(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static HouseKeepMenuModel provideModel(Provider<CustomerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    HouseKeepMenuModel instance = new HouseKeepMenuModel();
    // All three setters run before the model is returned, so a model built here already has its
    // api when loadMenus is called.
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    
    return instance;
  }
  
  /**
   * Returns a new model on which this method sets none of the API, cache or executor.
   */
  public static HouseKeepMenuModel provideModelFromClass() {
    return new HouseKeepMenuModel();
  }
}
