/*
 * Dagger factory that builds OrderModelImpl and fills its fields. newInstance creates the bare
 * model, sets api, user session and task executor through ModelInjector, then sets type and title
 * through OrderModelInjector. It takes one value from each provider for every model it builds.
 */
package com.module.butler.mvp.order;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModel_Factory implements Factory<OrderModelImpl> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Integer> typeProvider;

  private Provider<String> titleProvider;

  public OrderModel_Factory(Provider<ButlerApi> apiProvider,
      Provider<UserSession> userSessionProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Integer> typeProvider, Provider<String> titleProvider) {
    this.apiProvider = apiProvider;
    this.userSessionProvider = userSessionProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.typeProvider = typeProvider;
    this.titleProvider = titleProvider;
  }

  @Override
  public OrderModelImpl get() {
    return newInstance(apiProvider, userSessionProvider, taskExecutorProvider, typeProvider, titleProvider);
  }

  /**
   * typeProvider must not return null, because calling intValue on a null Integer throws here.
   */
  public static OrderModelImpl newInstance(Provider<ButlerApi> apiProvider, Provider<UserSession> userSessionProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Integer> typeProvider, Provider<String> titleProvider) {
    OrderModelImpl instance = new OrderModelImpl();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, userSessionProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    OrderModelInjector.setType(instance, typeProvider.get().intValue());
    OrderModelInjector.setTitle(instance, titleProvider.get());
    return instance;
  }

  /**
   * Returns a model with no fields set: type stays 0, title stays null and the base fields stay
   * unset.
   */
  public static OrderModelImpl create() {
    return new OrderModelImpl();
  }
}
