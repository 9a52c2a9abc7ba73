/*
 * Dagger-style factory that builds a RefundModel. newInstance calls the no-argument constructor,
 * then fills in the API, session cache, task executor and order through the injector helpers. get
 * and create both route to newInstance, so each call returns a new model and asks every provider
 * again, with no caching in this class.
 */
package com.module.butler.mvp.order.refund;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.OrderDetailBean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundModel_Factory implements Factory<RefundModel> {
  private Provider<ButlerApi> butlerApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<OrderDetailBean.OrderInfoBean> orderInfoProvider;

  public RefundModel_Factory(Provider<ButlerApi> butlerApiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<OrderDetailBean.OrderInfoBean> orderInfoProvider) {
    this.butlerApiProvider = butlerApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.orderInfoProvider = orderInfoProvider;
  }

  @Override
  public RefundModel get() {
    return create();
  }

  public RefundModel create() {
    return newInstance(butlerApiProvider, cacheProvider, taskExecutorProvider, orderInfoProvider);
  }

  /**
   * Construction comes first and every provider's get runs afterwards, so an exception from any
   * provider aborts the build before a model is returned.
   */
  public static RefundModel newInstance(Provider<ButlerApi> butlerApiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<OrderDetailBean.OrderInfoBean> orderInfoProvider) {
    RefundModel instance = new RefundModel();
    ModelInjector.setApi(instance, butlerApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    RefundModelInjector.injectOrderInfo(instance, orderInfoProvider.get());
    return instance;
  }

  /**
   * Skips all setters, so the API, cache, executor and order stay unset unless assigned by other
   * means.
   */
  public static RefundModel newEmptyInstance() {
    return new RefundModel();
  }
}
