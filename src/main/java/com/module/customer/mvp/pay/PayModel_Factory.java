/*
 * Builds a new PayModel on each get call. It constructs the model, fills api, cache and thread
 * config through ModelInjector, and finally sets the bundle through PayModelInjector. The
 * constructor takes the providers in a different order from provideInstance, and createModel maps
 * one to the other, so any change to either signature must keep the arguments matched.
 */
package com.module.customer.mvp.pay;

import android.os.Bundle;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory {

  private Provider<Bundle> bundleProvider;

  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public PayModel_Factory(Provider<Bundle> bundleProvider, Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.bundleProvider = bundleProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public PayModel createModel() {
    // The arguments are reordered here to match provideInstance, with bundleProvider moved to the
    // end.
    return provideInstance(apiProvider, cacheProvider, taskExecutorProvider,bundleProvider);
  }

  /**
   * bundleProvider supplies the Bundle, which is set last.
   */
  public static PayModel provideInstance(Provider<CustomerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,Provider<Bundle> bundleProvider) {
    PayModel instance = new PayModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    PayModelInjector.injectBundle(instance,bundleProvider.get());
    return instance;
  }

  /**
   * Returns a model with none of the four dependencies set.
   */
  public static PayModel newInstance() {
    return new PayModel();
  }
}
