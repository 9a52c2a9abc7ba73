/*
 * Builds OrderModel instances. Each is constructed empty, then given its api, session and executor
 * through ModelInjector, and its order type and title through OrderModelInjector. The last two
 * come from providers backed by the intent extras, so building a model needs a live OrderActivity.
 * create returns a model with none of these set.
 */
package com.module.supplier.mvp.order;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModelFactory implements Factory {
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Boxed order type, read from the intent's id extra.
   */
  private Provider<Integer> orderTypeProvider;

  /**
   * Title string, read from the intent's bundle_data extra.
   */
  private Provider<String> bundleDataProvider;

  public OrderModelFactory(Provider<SupplierApi> apiProvider,
      Provider<UserSession> userSessionProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Integer> orderTypeProvider, Provider<String> bundleDataProvider) {
    this.apiProvider = apiProvider;
    this.userSessionProvider = userSessionProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.orderTypeProvider = orderTypeProvider;
    this.bundleDataProvider = bundleDataProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public OrderModel createModel() {
    // Passes the stored providers on, so each call reads the extras again.
    return newInstance(
        apiProvider,
        userSessionProvider,
        taskExecutorProvider,
        orderTypeProvider,
        bundleDataProvider);
  }

  public static OrderModel newInstance(Provider<SupplierApi> apiProvider,
      Provider<UserSession> userSessionProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Integer> orderTypeProvider, Provider<String> bundleDataProvider) {
    OrderModel model = new OrderModel();
    // The three base dependencies are set first, through the shared ModelInjector.
    ModelInjector.setApi(model, apiProvider.get());
    ModelInjector.setCache(model, userSessionProvider.get());
    ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
    // Unboxes the Integer. The value comes from an int extra, which defaults to 0 when absent.
    OrderModelInjector.setOrderType(model, orderTypeProvider.get());
    // This provider throws if bundle_data is missing, so building the model fails at this point.
    OrderModelInjector.setBundleData(model, bundleDataProvider.get());
    return model;
  }

  /**
   * orderType stays 0 and bundleData stays null, so createOrderRequest returns an empty
   * Observable.
   */
  public static OrderModel create() {
    return new OrderModel();
  }
}
