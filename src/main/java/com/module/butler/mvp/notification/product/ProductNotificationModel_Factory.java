/*
 * Builds a ProductNotificationModel and fills in its dependencies. The API, user session and task
 * executor go in through ModelInjector, then type and bundleData through the members injector.
 * Each get builds a new model and reads every provider once. The no-argument create returns a bare
 * model with none of these set.
 */
package com.module.butler.mvp.notification.product;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNotificationModel_Factory implements Factory<ProductNotificationModel> {
  private Provider<ButlerApi> api;

  private Provider<UserSession> userSession;

  private Provider<TaskExecutor> taskExecutor;

  private Provider<Integer> type;

  private Provider<String> bundleData;

  public ProductNotificationModel_Factory(Provider<ButlerApi> api,
      Provider<UserSession> userSession, Provider<TaskExecutor> taskExecutor,
      Provider<Integer> type, Provider<String> bundleData) {
    this.api = api;
    this.userSession = userSession;
    this.taskExecutor = taskExecutor;
    this.type = type;
    this.bundleData = bundleData;
  }

  @Override
  public ProductNotificationModel get() {
    return createInstance();
  }

  public ProductNotificationModel createInstance() {
    return newInstance(api, userSession, taskExecutor, type, bundleData);
  }

  /**
   * Every provider is read at construction time, and type is unboxed to an int, so the type
   * provider must not return null.
   */
  public static ProductNotificationModel newInstance(Provider<ButlerApi> apiProvider, Provider<UserSession> userSessionProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Integer> typeProvider, Provider<String> bundleDataProvider) {
    ProductNotificationModel instance = new ProductNotificationModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, userSessionProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // type and bundleData are set last, after the base dependencies, through the package-level
    // injector because those fields are not public.
    ProductNotificationModelMembersInjector.setType(instance, typeProvider.get().intValue());
    ProductNotificationModelMembersInjector.setBundleData(instance, bundleDataProvider.get());
    return instance;
  }

  /**
   * The model returned here keeps default field values, with type 0 and null bundleData, so
   * fetchNotifications would fall through to the empty observable.
   */
  public static ProductNotificationModel create() {
    return new ProductNotificationModel();
  }
}
