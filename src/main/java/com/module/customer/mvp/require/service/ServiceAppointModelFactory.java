/*
 * Builds a ServiceAppointModel for injection. get and createModel call newModel, which constructs
 * the model empty and then sets its dependencies, calling each provider once. ModelInjector sets
 * the API, session cache and task executor, and ServiceAppointModelInjector sets the module.
 * newEmptyModel returns a model with none of these set.
 */
package com.module.customer.mvp.require.service;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ModuleItemBean;

import dagger.internal.Factory;

public final class ServiceAppointModelFactory implements Factory<ServiceAppointModel> {
  private javax.inject.Provider<CustomerApi> apiProvider;
  private javax.inject.Provider<UserSession> cacheProvider;
  private javax.inject.Provider<TaskExecutor> taskExecutorProvider;
  private javax.inject.Provider<ModuleItemBean> moduleProvider;

  public ServiceAppointModelFactory(javax.inject.Provider<CustomerApi> apiProvider,
      javax.inject.Provider<UserSession> cacheProvider,
      javax.inject.Provider<TaskExecutor> taskExecutorProvider,
      javax.inject.Provider<ModuleItemBean> moduleProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public ServiceAppointModel get() {
    return createModel();
  }

  public ServiceAppointModel createModel() {
      return newModel(apiProvider, cacheProvider, taskExecutorProvider, moduleProvider);
  }

  public static ServiceAppointModel newModel(
      javax.inject.Provider<CustomerApi> apiProvider,
      javax.inject.Provider<UserSession> cacheProvider,
      javax.inject.Provider<TaskExecutor> taskExecutorProvider,
      javax.inject.Provider<ModuleItemBean> moduleProvider) {
    ServiceAppointModel modelInstance = new ServiceAppointModel();
    ModelInjector.setApi(modelInstance, apiProvider.get());
    ModelInjector.setCache(modelInstance, cacheProvider.get());
    ModelInjector.setThreadConfig(modelInstance, taskExecutorProvider.get());
    // The module may be null, and ServiceAppointModel and ServiceAppointPresenter both test for
    // null before reading it.
    ServiceAppointModelInjector.setModule(modelInstance, moduleProvider.get());
    return modelInstance;
  }

  public static ServiceAppointModel newEmptyModel() {
    return new ServiceAppointModel();
  }
}
