/*
 * Builds CollectModel instances for dependency injection, supplying its api, user session and task
 * executor through ModelInjector.
 */
package com.module.butler.mvp.collect;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectModelFactory implements Factory<CollectModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public CollectModelFactory(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public CollectModel get() {
    // Each call builds a new model and takes a fresh value from every provider.
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static CollectModel newInstance(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    // The constructor takes no arguments, so each dependency is set on the instance after it is
    // built.
    CollectModel instance = new CollectModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  /**
   * Returns a bare model with none of the three dependencies set.
   */
  public static CollectModel create() {
    return new CollectModel();
  }
}
