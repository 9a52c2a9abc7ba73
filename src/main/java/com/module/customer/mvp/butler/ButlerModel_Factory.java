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

  private Provider<TaskExecutor> executorProvider;

  public ButlerModel_Factory(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TaskExecutor> executorProvider) {
    this.apiProvider = apiProvider;
    this.userSessionProvider = userSessionProvider;
    this.executorProvider = executorProvider;
  }

  public static ButlerModel_Factory create(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TaskExecutor> executorProvider) {
    return new ButlerModel_Factory(apiProvider, userSessionProvider, executorProvider);
  }

  @Override
  public ButlerModel get() {
    // Each get call builds a fresh model; no instance is cached or shared.
    return createModel(apiProvider, userSessionProvider, executorProvider);
  }

  public static ButlerModel createModel(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TaskExecutor> executorProvider) {
    // The instance is created first, then given its API, session cache and executor in that order
    // before it is returned.
    ButlerModel instance = newModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, userSessionProvider.get());
    ModelInjector.setThreadConfig(instance, executorProvider.get());
    return instance;
  }

  public static ButlerModel newModel() {
    return new ButlerModel();
  }
}
