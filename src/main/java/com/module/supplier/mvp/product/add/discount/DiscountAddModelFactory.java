/*
 * Dagger factory that builds a DiscountAddModel and fills it field by field. Each get() makes a
 * new model, then passes one value from each of the four providers to the API, cache,
 * thread-config and bundle setters, in that order. createEmpty returns a model with none of these
 * set.
 */
package com.module.supplier.mvp.product.add.discount;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import java.io.Serializable;

import javax.inject.Provider;

public final class DiscountAddModelFactory implements Factory<DiscountAddModel> {
  private Provider<SupplierApi> apiProvider;
  
  private Provider<UserSession> cacheProvider;
  
  private Provider<TaskExecutor> taskExecutorProvider;
  
  private Provider<Serializable> bundleProvider;
  
  /**
   * Only stores the providers; no value is read until create runs.
   */
  public DiscountAddModelFactory(Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Serializable> bundleProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public DiscountAddModel get() {
    return newInstance();
  }
  
  public DiscountAddModel newInstance() {
    return create(apiProvider, cacheProvider, taskExecutorProvider, bundleProvider);
  }
  
  /**
   * Providers are read on every call, so each model gets whatever the providers return at that
   * moment, including the current bundle object.
   */
  public static DiscountAddModel create(Provider<SupplierApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Serializable> bundleProvider) {
    DiscountAddModel discountAddModel = new DiscountAddModel();
    ModelInjector.setApi(discountAddModel, apiProvider.get());
    ModelInjector.setCache(discountAddModel, cacheProvider.get());
    ModelInjector.setThreadConfig(discountAddModel, taskExecutorProvider.get());
    DiscountAddModelInjector.injectBundleData(discountAddModel, bundleProvider.get());
    return discountAddModel;
  }
  
  public static DiscountAddModel createEmpty() {
    return new DiscountAddModel();
  }
}
