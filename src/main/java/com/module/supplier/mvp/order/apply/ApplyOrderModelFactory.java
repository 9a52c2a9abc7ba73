/*
 * Builds ApplyOrderModel for the object graph. It creates an empty model, fills the shared api,
 * cache and executor fields through ModelInjector, then fills the screen-specific record, mode,
 * bundle and id through ApplyOrderModelInjector. Each value is pulled from its provider at build
 * time, so the intent-backed factories run once per model built. newEmpty skips all of this.
 */
package com.module.supplier.mvp.order.apply;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.common.bean.EmployRecordBean;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import java.io.Serializable;

import javax.inject.Provider;

public final class ApplyOrderModelFactory implements Factory<ApplyOrderModel> {
  private Provider<SupplierApi> supplierApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<EmployRecordBean> recordProvider;

  private Provider<Integer> modeProvider;

  private Provider<Serializable> bundleProvider;

  private Provider<String> idProvider;

  public ApplyOrderModelFactory(
      Provider<SupplierApi> supplierApiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<EmployRecordBean> recordProvider,
      Provider<Integer> modeProvider,
      Provider<Serializable> bundleProvider,
      Provider<String> idProvider) {
    this.supplierApiProvider = supplierApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.recordProvider = recordProvider;
    this.modeProvider = modeProvider;
    this.bundleProvider = bundleProvider;
    this.idProvider = idProvider;
  }

  @Override
  public ApplyOrderModel get() {
    // Each call builds a fresh model; nothing is kept between calls.
    return newInstance(
        supplierApiProvider,
        cacheProvider,
        taskExecutorProvider,
        recordProvider,
        modeProvider,
        bundleProvider,
        idProvider);
  }

  public static ApplyOrderModel newInstance(
      Provider<SupplierApi> supplierApiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<EmployRecordBean> recordProvider,
      Provider<Integer> modeProvider,
      Provider<Serializable> bundleProvider,
      Provider<String> idProvider) {
    ApplyOrderModel instance = new ApplyOrderModel();
    ModelInjector.setApi(instance, supplierApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // The record provider can return null, since ApplyOrderRecordFactory does no null check, and
    // that null is stored as is.
    ApplyOrderModelInjector.setEmployRecord(instance, recordProvider.get());
    // modeProvider.get() returns an Integer that is unboxed into setCount's int parameter, so a
    // null from the provider throws NullPointerException here.
    ApplyOrderModelInjector.setMode(instance, modeProvider.get());
    // With ApplyOrderBundleFactory and ApplyOrderIdFactory as providers, these two calls throw
    // instead of returning null, so both fields end up non-null.
    ApplyOrderModelInjector.setBundleData(instance, bundleProvider.get());
    ApplyOrderModelInjector.setId(instance, idProvider.get());
    return instance;
  }

  /**
   * Returns a model with none of the injected fields set.
   */
  public static ApplyOrderModel newEmpty() {
    return new ApplyOrderModel();
  }
}
