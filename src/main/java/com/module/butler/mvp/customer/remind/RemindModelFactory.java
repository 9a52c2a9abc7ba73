/*
 * Dagger-style factory that builds a RemindModel and fills in its API, user session cache and task
 * executor through ModelInjector before handing it out. get delegates to newInstance, which reads
 * each provider once per model built. create returns a model with none of those three set.
 */
package com.module.butler.mvp.customer.remind;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindModelFactory implements Factory<RemindModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public RemindModelFactory(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public RemindModel get() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static RemindModel newInstance(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    // The constructor is package-private, so models are built here, inside the same package.
    RemindModel instance = new RemindModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  public static RemindModel create() {
    return new RemindModel();
  }
}
