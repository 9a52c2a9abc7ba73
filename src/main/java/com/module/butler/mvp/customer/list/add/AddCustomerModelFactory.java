package com.module.butler.mvp.customer.list.add;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AddCustomerModel with its API, session cache and thread configuration.
 */
public final class AddCustomerModelFactory implements Factory<AddCustomerModel> {
  private Provider<ButlerApi> butlerApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> configProvider;

  public AddCustomerModelFactory(Provider<ButlerApi> butlerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> configProvider) {
    this.butlerApiProvider = butlerApiProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AddCustomerModel get() {
    return newInstance(butlerApiProvider, cacheProvider, configProvider);
  }

  public static AddCustomerModel newInstance(Provider<ButlerApi> butlerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> configProvider) {
    // The constructor takes no arguments, so every dependency is set afterwards. Each provider is
    // asked once per model.
    AddCustomerModel instance = new AddCustomerModel();
    ModelInjector.setApi(instance, butlerApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, configProvider.get());
    return instance;
  }

  /**
   * A bare model with nothing injected.
   */
  public static AddCustomerModel newModel() {
    return new AddCustomerModel();
  }
}
