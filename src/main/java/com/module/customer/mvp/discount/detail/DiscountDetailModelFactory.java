/*
 * Builds a DiscountDetailModel as a Dagger Factory. It creates the instance with the no-arg
 * constructor, sets the API, session cache and task executor through ModelInjector, then sets the
 * discount id through DiscountDetailModelInjector. Each get() makes a new model and calls every
 * provider once, so the id is read from the activity again for each instance.
 */
package com.module.customer.mvp.discount.detail;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountDetailModelFactory implements Factory<DiscountDetailModel> {
  /**
   * Providers are held instead of values, so each model gets whatever they return at creation
   * time.
   */
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Long> discountIdProvider;

  public DiscountDetailModelFactory(Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> discountIdProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.discountIdProvider = discountIdProvider;
  }

  @Override
  public DiscountDetailModel get() {
    return createModel();
  }

  public DiscountDetailModel createModel() {
    return provideModel(apiProvider, cacheProvider, taskExecutorProvider, discountIdProvider);
  }

  public static DiscountDetailModel provideModel(Provider<CustomerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Long> discountIdProvider) {
    DiscountDetailModel instance = newModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // Unboxes the provided Long into the model's primitive discountId field.
    DiscountDetailModelInjector.injectDiscountId(instance, discountIdProvider.get());
    return instance;
  }

  public static DiscountDetailModel newModel() {
    return new DiscountDetailModel();
  }
}
