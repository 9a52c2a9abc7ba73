/*
 * Builds a ProductChoiceModelImpl and fills it before returning it. ModelInjector sets the API,
 * the user session and the task executor, and the members injector then sets the int extra and the
 * target id. Each get() calls every provider again, so each model receives values read from the
 * intent at that moment. create() returns a model with none of these injections applied.
 */
package com.module.supplier.mvp.employee.product;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductChoiceModelFactory implements Factory<ProductChoiceModelImpl> {
  /**
   * The factory keeps the providers rather than their values, so values are resolved at each get()
   * and not when the factory is constructed.
   */
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Integer> bundleDataProvider;

  private Provider<String> idProvider;

  public ProductChoiceModelFactory(
      Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<Integer> bundleDataProvider,
      Provider<String> idProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.bundleDataProvider = bundleDataProvider;
    this.idProvider = idProvider;
  }

  @Override
  public ProductChoiceModelImpl get() {
    return newInstance(
        apiProvider,
        cacheProvider,
        taskExecutorProvider,
        bundleDataProvider,
        idProvider);
  }

  public static ProductChoiceModelImpl newInstance(
      Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<Integer> bundleDataProvider,
      Provider<String> idProvider) {
    // The constructor does no work. Every dependency arrives through the calls below, so the
    // instance must not be used before this method returns it.
    ProductChoiceModelImpl instance = new ProductChoiceModelImpl();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    ProductChoiceModelMembersInjector.injectBundleData(instance, bundleDataProvider.get().intValue());
    // This goes through IdFactory's null check, so a missing "id" extra stops construction here.
    ProductChoiceModelMembersInjector.injectTargetId(instance, idProvider.get());
    return instance;
  }

  public static ProductChoiceModelImpl create() {
    return new ProductChoiceModelImpl();
  }
}
