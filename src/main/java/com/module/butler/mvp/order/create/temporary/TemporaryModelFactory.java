package com.module.butler.mvp.order.create.temporary;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TemporaryModel by setting its base dependencies and serviceId after construction, since
 * the constructor takes none.
 */
public final class TemporaryModelFactory implements Factory<TemporaryModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<String> serviceIdProvider;

  public TemporaryModelFactory(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> serviceIdProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.serviceIdProvider = serviceIdProvider;
  }

  @Override
  public TemporaryModel get() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider, serviceIdProvider);
  }

  public static TemporaryModel newInstance(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> serviceIdProvider) {
    TemporaryModel instance = new TemporaryModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // serviceId comes from its own String provider, separate from the other dependencies.
    TemporaryModelInjector.injectServiceId(instance, serviceIdProvider.get());
    return instance;
  }

  /**
   * Returns a model with no api, cache, thread config or serviceId set. Any request made on it
   * fails.
   */
  public static TemporaryModel newEmptyInstance() {
    return new TemporaryModel();
  }
}
