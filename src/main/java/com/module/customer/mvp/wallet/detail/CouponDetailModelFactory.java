/*
 * Builds CouponDetailModel instances for injection. Each get makes a new model through create,
 * then hands it the API, session cache, task executor and coupon id from the four providers, in
 * that order. No instance is kept between calls.
 */
package com.module.customer.mvp.wallet.detail;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailModelFactory implements Factory<CouponDetailModel> {
  private Provider<CustomerApi> customerApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Long> couponIdProvider;

  public CouponDetailModelFactory(Provider<CustomerApi> customerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> couponIdProvider) {
    this.customerApiProvider = customerApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.couponIdProvider = couponIdProvider;
  }

  @Override
  public CouponDetailModel get() {
    return newInstance(customerApiProvider, cacheProvider, taskExecutorProvider, couponIdProvider);
  }

  public static CouponDetailModel newInstance(Provider<CustomerApi> customerApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Long> couponIdProvider) {
    CouponDetailModel instance = create();
    ModelInjector.setApi(instance, customerApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // The Long from the provider is unboxed when passed to setCouponId, so a null from that
    // provider throws NullPointerException here.
    CouponDetailModelInjector.setCouponId(instance, couponIdProvider.get());
    return instance;
  }

  /**
   * Plain construction with no fields set; only newInstance supplies the API, cache, executor and
   * coupon id.
   */
  public static CouponDetailModel create() {
    return new CouponDetailModel();
  }
}
