/*
 * Builds PlatformNotifyModel for Dagger. get delegates to newInstance, which creates a new model
 * on every call. newInstance then sets the model's API, session cache and task executor through
 * ModelInjector, using one instance taken from each provider. create returns a model with none of
 * the three set. Code that uses create must therefore fill them in some other way before the model
 * fetches anything.
 */
package com.module.customer.mvp.msg.platform;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformNotifyModelFactory implements Factory<PlatformNotifyModel> {
  private Provider<CustomerApi> customerApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public PlatformNotifyModelFactory(Provider<CustomerApi> customerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.customerApiProvider = customerApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public PlatformNotifyModel get() {
    return newInstance(customerApiProvider, cacheProvider, taskExecutorProvider);
  }

  public static PlatformNotifyModel newInstance(Provider<CustomerApi> customerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    PlatformNotifyModel result = new PlatformNotifyModel();
    // ModelInjector sets these three on the model only after construction, because the injected
    // constructor takes no arguments.
    ModelInjector.setApi(result, customerApiProvider.get());
    ModelInjector.setCache(result, cacheProvider.get());
    ModelInjector.setThreadConfig(result, taskExecutorProvider.get());
    return result;
  }

  public static PlatformNotifyModel create() {
    return new PlatformNotifyModel();
  }
}
