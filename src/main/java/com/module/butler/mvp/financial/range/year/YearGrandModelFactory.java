/*
 * Builds YearGrandModel instances for injection. get delegates to newInstance, which constructs
 * the model and then hands it the API, user session and task executor taken from the three
 * providers. create returns a bare model with none of these set.
 */
package com.module.butler.mvp.financial.range.year;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearGrandModelFactory implements Factory<YearGrandModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public YearGrandModelFactory(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public YearGrandModel get() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider);
  }

  /**
   * Each provider's get is called once per model, in the order API, session, executor, and every
   * result is attached to the model through ModelInjector.
   */
  public static YearGrandModel newInstance(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    YearGrandModel instance = new YearGrandModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  public static YearGrandModel create() {
    return new YearGrandModel();
  }
}
