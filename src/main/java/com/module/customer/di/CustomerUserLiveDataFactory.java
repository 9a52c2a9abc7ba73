/*
 * Dagger factory that supplies CustomerUserLiveData by calling CustomerModule. get() goes through
 * the static provide method to the proxy method. The proxy calls the module and rejects a null
 * result. The module returns a new instance on each call, so this factory alone does not share one
 * LiveData.
 */
package com.module.customer.di;

import com.module.customer.livedata.CustomerUserLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CustomerUserLiveData created by CustomerModule.
 */
public final class CustomerUserLiveDataFactory implements Factory<CustomerUserLiveData> {
  private final CustomerModule module;

  public CustomerUserLiveDataFactory(CustomerModule module) {
    this.module = module;
  }

  /**
   * Each call reaches CustomerModule.provideCustomerUserLiveData, which constructs a new object.
   */
  @Override
  public CustomerUserLiveData get() {
    return provideCustomerUserLiveData(module);
  }

  public static CustomerUserLiveData provideCustomerUserLiveData(CustomerModule instance) {
    return proxyProvideCustomerUserLiveData(instance);
  }

  public static CustomerUserLiveDataFactory create(CustomerModule module) {
    return new CustomerUserLiveDataFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the given message.
   */
  public static CustomerUserLiveData proxyProvideCustomerUserLiveData(CustomerModule instance) {
    return Preconditions.checkNotNull(instance.provideCustomerUserLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
