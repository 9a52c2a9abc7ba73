/*
 * Builds HouseKeepMenuModelImpl instances from three providers. get resolves each provider again
 * on every call and returns a new model. It sets the model's api, cache and thread configuration
 * through ModelInjector before handing it out.
 */
package com.module.butler.mvp.order.create.housekeep.menu;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseKeepMenuModelFactory implements Factory<HouseKeepMenuModelImpl> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public HouseKeepMenuModelFactory(
      Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public HouseKeepMenuModelImpl get() {
    return newInstanceWith(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static HouseKeepMenuModelImpl newInstanceWith(
      Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    // The constructor leaves these dependencies unset, and the three setter calls below must all
    // run before the model is handed out.
    HouseKeepMenuModelImpl instance = new HouseKeepMenuModelImpl();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  /**
   * Returns a model on which none of the ModelInjector setters has run.
   */
  public static HouseKeepMenuModelImpl newInstance() {
    return new HouseKeepMenuModelImpl();
  }
}
