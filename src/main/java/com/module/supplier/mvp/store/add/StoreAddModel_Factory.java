/*
 * Builds StoreAddModel instances from four providers. Each get call creates a new model, reading
 * every provider once. The API, session cache and task executor go in through ModelInjector, and
 * the bundle data is set directly on the model's field.
 */
package com.module.supplier.mvp.store.add;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import java.io.Serializable;

import javax.inject.Provider;

public final class StoreAddModel_Factory implements Factory<StoreAddModel> {
  private Provider<SupplierApi> supplierApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Serializable> bundleDataProvider;

  public StoreAddModel_Factory(Provider<SupplierApi> supplierApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Serializable> bundleDataProvider) {
    this.supplierApiProvider = supplierApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.bundleDataProvider = bundleDataProvider;
  }

  @Override
  public StoreAddModel get() {
    // A fresh model is returned on each call, so two callers never share form state through this
    // factory.
    return newInstance(supplierApiProvider, cacheProvider, taskExecutorProvider, bundleDataProvider);
  }

  public static StoreAddModel newInstance(Provider<SupplierApi> supplierApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Serializable> bundleDataProvider) {
    StoreAddModel instance = new StoreAddModel();
    ModelInjector.setApi(instance, supplierApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // The bundle data comes from the activity's intent, so the activity provider behind it must be
    // ready by the time the model is requested.
    StoreAddModel_MembersInjector.injectBundleData(instance, bundleDataProvider.get());
    return instance;
  }

  /**
   * Returns a model with no API, cache, executor or bundle data set; none of the injection in
   * newInstance happens here.
   */
  public static StoreAddModel create() {
    return new StoreAddModel();
  }
}
