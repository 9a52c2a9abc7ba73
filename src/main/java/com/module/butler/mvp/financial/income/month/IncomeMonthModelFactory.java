/*
 * Builds IncomeMonthModel instances for dependency injection. get resolves the API, user session
 * and task executor from their providers on every call and sets each through ModelInjector, so
 * each call returns a new model with all three in place. create returns a model without those
 * calls, so its dependencies stay unset.
 */
package com.module.butler.mvp.financial.income.month;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeMonthModelFactory implements Factory<IncomeMonthModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public IncomeMonthModelFactory(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public IncomeMonthModel get() {
    // The providers are read again on each get, so repeated calls never share a model instance.
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static IncomeMonthModel newInstance(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    IncomeMonthModel instance = new IncomeMonthModel();
    // requestBalance calls through this API, so the API must be set before the model is used.
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  public static IncomeMonthModel create() {
    return new IncomeMonthModel();
  }
}
