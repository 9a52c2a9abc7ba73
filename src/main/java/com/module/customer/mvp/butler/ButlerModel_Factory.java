/*
 * Builds ButlerModel instances for dependency injection. The model's constructor takes nothing.
 * The API, user session and task executor are pushed in afterwards through ModelInjector, in that
 * order, each taken from its provider at creation time. Both get and the static createModel return
 * a fresh model per call; the factory caches nothing.
 */
package com.module.customer.mvp.butler;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButlerModel_Factory implements Factory<ButlerModel> {
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public ButlerModel_Factory(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.userSessionProvider = userSessionProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  public static ButlerModel_Factory create(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new ButlerModel_Factory(apiProvider, userSessionProvider, taskExecutorProvider);
  }

  @Override
  public ButlerModel get() {
    // Each call creates a new model and pulls fresh values from all three providers.
    return createModel(apiProvider, userSessionProvider, taskExecutorProvider);
  }

  public static ButlerModel createModel(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    // The instance is built before its dependencies exist, so it must not use api, cache or thread
    // config inside its constructor.
    ButlerModel instance = newModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, userSessionProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  public static ButlerModel newModel() {
    return new ButlerModel();
  }
}
