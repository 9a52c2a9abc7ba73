/*
 * Builds ContendOrderModel for the object graph. It creates the model, sets api, cache and
 * executor through ModelInjector, then sets the intent-derived contendId and bundleData through
 * ContendOrderModelInjector. Every get builds a new model and reads each provider afresh, and
 * newEmpty returns a model with none of these set.
 */
package com.module.supplier.mvp.order.contend;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContendOrderModelFactory implements Factory<ContendOrderModel> {
  private Provider<SupplierApi> supplierApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Integer> contendIdProvider;

  private Provider<String> bundleDataProvider;

  public ContendOrderModelFactory(
      Provider<SupplierApi> supplierApiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<Integer> contendIdProvider,
      Provider<String> bundleDataProvider) {
    this.supplierApiProvider = supplierApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.contendIdProvider = contendIdProvider;
    this.bundleDataProvider = bundleDataProvider;
  }

  @Override
  public ContendOrderModel get() {
    return newInstance(
        supplierApiProvider,
        cacheProvider,
        taskExecutorProvider,
        contendIdProvider,
        bundleDataProvider);
  }

  public static ContendOrderModel newInstance(
      Provider<SupplierApi> supplierApiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<Integer> contendIdProvider,
      Provider<String> bundleDataProvider) {
    ContendOrderModel instance = new ContendOrderModel();
    ModelInjector.setApi(instance, supplierApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    // pollOrders wraps this executor with Schedulers.from, so it must be set before polling
    // starts.
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // contendIdProvider.get() is unboxed for setContendId's int parameter, where a null would
    // throw NullPointerException; ContendOrderCountFactory never returns one.
    ContendOrderModelInjector.setContendId(instance, contendIdProvider.get());
    // With ContendOrderBundleFactory as the provider, a missing title extra throws here, before
    // the model is returned.
    ContendOrderModelInjector.setBundleData(instance, bundleDataProvider.get());
    return instance;
  }

  public static ContendOrderModel newEmpty() {
    return new ContendOrderModel();
  }
}
