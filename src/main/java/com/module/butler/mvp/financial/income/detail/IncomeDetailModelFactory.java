/*
 * Builds IncomeDetailModel instances for dependency injection. get resolves the API, user session
 * and task executor from their providers on every call and hands each to ModelInjector, so each
 * call returns a new model with all three set. create returns a model without the injector calls,
 * so those three dependencies are not set on it.
 */
package com.module.butler.mvp.financial.income.detail;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailModelFactory implements Factory<IncomeDetailModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public IncomeDetailModelFactory(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public IncomeDetailModel get() {
    // The providers are read at each get rather than when the factory is constructed, so each
    // model receives whatever they supply at that moment.
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static IncomeDetailModel newInstance(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    IncomeDetailModel instance = new IncomeDetailModel();
    // The model's requests go through this API, so a model built without this step cannot run
    // requestRecords.
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  public static IncomeDetailModel create() {
    return new IncomeDetailModel();
  }
}
