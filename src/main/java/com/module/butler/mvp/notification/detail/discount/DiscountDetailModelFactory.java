/*
 * Builds a DiscountDetailModel by constructing it and then setting the api, the cache, the thread
 * executor and the product id from their providers, in that order. get delegates to
 * newModelInstance. createModel returns a bare model with none of these set, so its id stays 0.
 */
package com.module.butler.mvp.notification.detail.discount;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountDetailModelFactory implements Factory<DiscountDetailModel> {

  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Supplies the boxed product id, which is unboxed when passed to injectId.
   */
  private Provider<Long> idProvider;

  public DiscountDetailModelFactory(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> idProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.idProvider = idProvider;
  }

  @Override
  public DiscountDetailModel get() {
    return newModelInstance(apiProvider, cacheProvider, taskExecutorProvider, idProvider);
  }

  public static DiscountDetailModel newModelInstance(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> idProvider) {
    DiscountDetailModel discountDetailModel = new DiscountDetailModel();
    ModelInjector.setApi(discountDetailModel, apiProvider.get());
    ModelInjector.setCache(discountDetailModel, cacheProvider.get());
    ModelInjector.setThreadConfig(discountDetailModel, taskExecutorProvider.get());
    // Unboxing here throws NullPointerException if the provider returns null.
    DiscountDetailModelInjector.injectId(discountDetailModel, idProvider.get());
    return discountDetailModel;
  }

  public static DiscountDetailModel createModel() {
    return new DiscountDetailModel();
  }
}
