/*
 * Builds a fresh ServiceDetailModel on each get call by using its empty constructor and then
 * writing each dependency into it. Every provider is queried once per model. The base
 * collaborators go through ModelInjector, and the product id and type go through
 * ServiceDetailModelInjector.
 */
package com.module.butler.mvp.notification.detail.service;

import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.base.core.base.mvp.ModelInjector;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailModelFactory
    implements Factory<ServiceDetailModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Long> idProvider;

  private Provider<Integer> typeProvider;

  public ServiceDetailModelFactory(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> idProvider, Provider<Integer> typeProvider) {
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
    return newModel(apiProvider, cacheProvider, taskExecutorProvider, idProvider, typeProvider);
  }

  public static ServiceDetailModel newModel(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> idProvider, Provider<Integer> typeProvider) {
    ServiceDetailModel instance = new ServiceDetailModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // The Long and Integer providers are unboxed here, so a null from either one throws
    // NullPointerException before the model is returned.
    ServiceDetailModelInjector.injectId(instance, idProvider.get());
    ServiceDetailModelInjector.injectType(instance, typeProvider.get());
    return instance;
  }

  /**
   * Returns a model with no collaborators set and with productId and productType both at 0.
   */
  public static ServiceDetailModel newModel() {
    return new ServiceDetailModel();
  }
}
