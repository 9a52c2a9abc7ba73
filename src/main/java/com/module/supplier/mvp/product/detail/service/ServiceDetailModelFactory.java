/*
 * Builds ServiceDetailModel instances for dependency injection. get delegates to createModel,
 * which calls newInstance to construct the model and fill its fields from the five providers. The
 * api, cache and thread config go through ModelInjector, and the service id and type go through
 * ServiceDetailModelInjector. Each get pulls fresh values from the providers and returns a new
 * model; emptyInstance skips all injection, so its id and type stay 0.
 */
package com.module.supplier.mvp.product.detail.service;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailModelFactory implements Factory<ServiceDetailModel> {
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Long> idProvider;

  private Provider<Integer> typeProvider;

  public ServiceDetailModelFactory(
      Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> idProvider,
      Provider<Integer> typeProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.idProvider = idProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public ServiceDetailModel get() {
    return createModel();
  }

  public ServiceDetailModel createModel() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider, idProvider, typeProvider);
  }

  public static ServiceDetailModel newInstance(
      Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> idProvider,
      Provider<Integer> typeProvider) {
    ServiceDetailModel ret = new ServiceDetailModel();
    ModelInjector.setApi(ret, apiProvider.get());
    ModelInjector.setCache(ret, cacheProvider.get());
    ModelInjector.setThreadConfig(ret, taskExecutorProvider.get());
    // The boxed Long and Integer from the providers unbox into the model's primitive fields here.
    ServiceDetailModelInjector.setServiceId(ret, idProvider.get());
    ServiceDetailModelInjector.setType(ret, typeProvider.get());
    return ret;
  }

  public static ServiceDetailModel emptyInstance() {
    return new ServiceDetailModel();
  }
  
}
