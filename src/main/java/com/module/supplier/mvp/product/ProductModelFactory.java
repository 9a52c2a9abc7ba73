/*
 * Builds ProductModel instances for dependency injection, asking each of its four providers once
 * per model. newInstance sets the API, session cache and task executor through the shared
 * ModelInjector, and the tag cache through ProductModelInjector, because that field belongs only
 * to ProductModel.
 */
package com.module.supplier.mvp.product;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModelFactory implements Factory<ProductModel> {
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ServantTagDao> servantTagDaoProvider;

  public ProductModelFactory(Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<ServantTagDao> servantTagDaoProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.servantTagDaoProvider = servantTagDaoProvider;
  }

  @Override
  public ProductModel get() {
    return createModel();
  }

  public ProductModel createModel() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider, servantTagDaoProvider);
  }

  public static ProductModel newInstance(Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<ServantTagDao> servantTagDaoProvider) {
    // The no-argument constructor leaves every dependency unset until the injector calls below
    // run.
    ProductModel productModel = new ProductModel();
    ModelInjector.setApi(productModel, apiProvider.get());
    ModelInjector.setCache(productModel, cacheProvider.get());
    ModelInjector.setThreadConfig(productModel, taskExecutorProvider.get());
    // The tag cache is needed whenever a page contains type 0 items that carry tag ids.
    ProductModelInjector.setTagCache(productModel, servantTagDaoProvider.get());
    return productModel;
  }

  /**
   * Returns a model with no API, cache, executor or tag cache set.
   */
  public static ProductModel newEmptyInstance() {
    return new ProductModel();
  }
}
