/*
 * Builds a ProductImgModel by constructing it and then pushing each dependency in. The api, cache
 * and thread config go in through ModelInjector, then the id and type through
 * ProductImgModelMembersInjector. get and createModel both go through newInstance, so each call
 * yields a new model and calls each of the five providers exactly once.
 */
package com.module.common.mvp.product.img;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.common.api.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductImgModelFactory implements Factory<ProductImgModel> {
  private Provider<CommonApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Long> idProvider;

  private Provider<Integer> typeProvider;

  public ProductImgModelFactory(Provider<CommonApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> idProvider, Provider<Integer> typeProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.idProvider = idProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public ProductImgModel get() {
    return createModel();
  }

  public ProductImgModel createModel() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider, idProvider, typeProvider);
  }

  public static ProductImgModel newInstance(Provider<CommonApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> idProvider, Provider<Integer> typeProvider) {
    ProductImgModel instance = new ProductImgModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    // The TaskExecutor from taskExecutorProvider becomes the model's thread config.
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // idProvider yields a boxed Long that is unboxed here. ProductImgIdFactory boxes a primitive,
    // so that source never hands back null.
    ProductImgModelMembersInjector.setId(instance, idProvider.get());
    ProductImgModelMembersInjector.setType(instance, typeProvider.get());
    return instance;
  }

  /**
   * Returns a model with no field injected; the caller must set the api, cache, thread config, id
   * and type before use.
   */
  public static ProductImgModel create() {
    return new ProductImgModel();
  }
}
