/*
 * Builds VipModel instances for dependency injection. get delegates to newInstance, which calls
 * the no-argument constructor. It then pushes the API, the user session and the task executor into
 * the model through ModelInjector. Every get call produces a new model.
 */
package com.module.customer.mvp.vip;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipModel_Factory implements Factory<VipModel> {
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public VipModel_Factory(Provider<CustomerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  public static VipModel_Factory create(Provider<CustomerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    return new VipModel_Factory(apiProvider, cacheProvider, taskExecutorProvider);
  }

  @Override
  public VipModel get() {
    // Each call pulls one value from every provider and wraps them in a fresh model.
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static VipModel newInstance(Provider<CustomerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    VipModel model = new VipModel();
    ModelInjector.setApi(model, apiProvider.get());
    ModelInjector.setCache(model, cacheProvider.get());
    ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
    return model;
  }

  /**
   * This path injects none of the three dependencies, so the caller has to supply them before the
   * model fetches anything.
   */
  public static VipModel newVipModel() {
    return new VipModel();
  }
}
