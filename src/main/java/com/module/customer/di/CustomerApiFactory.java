/*
 * Dagger factory that builds CustomerApi by delegating to CustomerModule with a Retrofit instance.
 * get() passes the stored module and provider to the static provide method. That method asks the
 * provider for Retrofit and then calls the module through the proxy method, which refuses a null
 * result. create() is the usual way to get a factory instance.
 */
package com.module.customer.di;

import com.module.customer.api.CustomerApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies the CustomerApi created by CustomerModule.
 */
public final class CustomerApiFactory implements Factory<CustomerApi> {
  private final CustomerModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps the module and the provider; Retrofit is not fetched until get() runs.
   */
  public CustomerApiFactory(CustomerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the module again, so each call returns whatever provideCustomerApi produces at
   * that moment.
   */
  @Override
  public CustomerApi get() {
    return provideCustomerApi(module, retrofitProvider);
  }

  /**
   * Retrofit comes from the provider at call time, so the provider's own scoping decides whether
   * the same instance is reused.
   */
  public static CustomerApi provideCustomerApi(CustomerModule instance,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideCustomerApi(instance, retrofitProvider.get());
  }

  public static CustomerApiFactory create(CustomerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CustomerApiFactory(module, retrofitProvider);
  }

  public static CustomerApi proxyProvideCustomerApi(CustomerModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideCustomerApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
