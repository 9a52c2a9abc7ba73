/*
 * Supplies the customer that launched CreatePayOrderActivity for injection. Each get resolves the
 * activity from its provider, reads the "bundle_data" extra through CreatePayOrderExtras, and
 * refuses a null result by throwing a NullPointerException.
 */
package com.module.butler.mvp.order.create.justpay;

import com.module.common.bean.CustomerBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the customer passed to CreatePayOrderActivity.
 */
public final class CustomerBeanFactory implements Factory<CustomerBean> {

  /**
   * Queried again on every get, so no customer is cached between calls.
   */
  private final Provider<CreatePayOrderActivity> activityProvider;

  public CustomerBeanFactory(
      Provider<CreatePayOrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override public CustomerBean get() {
    return provideCustomerBean();
  }

  public CustomerBean provideCustomerBean() {
    return provideCustomerBean(activityProvider);
  }

  public static CustomerBean provideCustomerBean(
      Provider<CreatePayOrderActivity> activityProvider) {
    return provideCustomerBean(activityProvider.get());
  }

  public static CustomerBeanFactory create(
      Provider<CreatePayOrderActivity> activityProvider) {
    return new CustomerBeanFactory(activityProvider);
  }

  /**
   * An intent without a "bundle_data" extra makes this throw instead of handing null to the class
   * being injected.
   */
  public static CustomerBean provideCustomerBean(CreatePayOrderActivity instance) {
    return Preconditions.checkNotNull(CreatePayOrderExtras.getCustomerBean(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
