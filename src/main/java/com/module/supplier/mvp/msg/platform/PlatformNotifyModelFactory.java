/*
 * Builds PlatformNotifyModel instances. Each one is constructed empty and then given its api, user
 * session and task executor through ModelInjector. get, createModel and newInstance all end in the
 * same construction, so each call yields a new model. newModelInstance returns a model with none
 * of these three dependencies set.
 */
package com.module.supplier.mvp.msg.platform;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformNotifyModelFactory implements Factory {
  /**
   * Source of the SupplierApi that the model's requests go through.
   */
  private Provider<SupplierApi> apiProvider;

  /**
   * Source of the UserSession stored on the model as its cache.
   */
  private Provider<UserSession> userSessionProvider;

  /**
   * Source of the TaskExecutor given to the model as its thread config.
   */
  private Provider<TaskExecutor> taskExecutorProvider;

  public PlatformNotifyModelFactory(Provider<SupplierApi> apiProvider,
      Provider<UserSession> userSessionProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.userSessionProvider = userSessionProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public PlatformNotifyModel createModel() {
    return newInstance(apiProvider, userSessionProvider, taskExecutorProvider);
  }

  public static PlatformNotifyModel newInstance(Provider<SupplierApi> apiProvider,
      Provider<UserSession> userSessionProvider, Provider<TaskExecutor> taskExecutorProvider) {
    PlatformNotifyModel model = new PlatformNotifyModel();
    // The dependencies are set after construction, because the @Inject constructor takes no
    // arguments.
    ModelInjector.setApi(model, apiProvider.get());
    ModelInjector.setCache(model, userSessionProvider.get());
    ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
    return model;
  }

  /**
   * Skips all three setters. The returned model has no api, so requestPage cannot be used on it as
   * is.
   */
  public static PlatformNotifyModel newModelInstance() {
    return new PlatformNotifyModel();
  }
}
