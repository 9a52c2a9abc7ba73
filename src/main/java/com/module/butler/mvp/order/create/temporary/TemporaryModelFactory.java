package com.module.butler.mvp.order.create.temporary;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TemporaryModel by setting its base dependencies and remark after construction, since
 * the constructor takes none.
 */
public final class TemporaryModelFactory implements Factory<TemporaryModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<String> remarkProvider;

  public TemporaryModelFactory(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> remarkProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.remarkProvider = remarkProvider;
  }

  @Override
  public TemporaryModel get() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider, remarkProvider);
  }

  public static TemporaryModel newInstance(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> remarkProvider) {
    TemporaryModel instance = new TemporaryModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // The remark comes from its own String provider, separate from the other dependencies.
    TemporaryModelInjector.injectRemark(instance, remarkProvider.get());
    return instance;
  }

  /**
   * Returns a model with no api, cache, thread config or remark set. Any request made on it
   * fails.
   */
  public static TemporaryModel newEmptyInstance() {
    return new TemporaryModel();
  }
}
