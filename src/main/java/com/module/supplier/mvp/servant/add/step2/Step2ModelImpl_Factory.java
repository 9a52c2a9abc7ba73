/*
 * Builds model instances for injection: each get call makes a new instance and passes it the API,
 * user session cache and task executor from the three providers.
 */
package com.module.supplier.mvp.servant.add.step2;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step2ModelImpl_Factory implements Factory<Step2ModelImpl> {
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public Step2ModelImpl_Factory(Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public Step2ModelImpl get() {
    return provideInstance(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static Step2ModelImpl provideInstance(Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    Step2ModelImpl instance = new Step2ModelImpl();
    // Dependencies are set through the injector helper, because the constructor takes no
    // arguments.
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  /**
   * Returns an instance with none of the three dependencies set.
   */
  public static Step2ModelImpl create() {
    return new Step2ModelImpl();
  }
}
