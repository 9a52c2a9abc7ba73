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

  private final Provider<Retrofit> provider;

  /**
   * Holds the module and a Retrofit provider, and resolves neither until get() is called.
   */
  public CustomerApiFactory(CustomerModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CustomerApi get() {
    // Looks up Retrofit and builds a new proxy on every call; this factory caches nothing.
    return provideCustomerApi(module, provider);
  }

  public static CustomerApi provideCustomerApi(CustomerModule instance,
      Provider<Retrofit> provider) {
    return proxyProvideCustomerApi(instance, provider.get());
  }

  public static CustomerApiFactory create(CustomerModule module,
      Provider<Retrofit> provider) {
    return new CustomerApiFactory(module, provider);
  }

  public static CustomerApi proxyProvideCustomerApi(CustomerModule instance, Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideCustomerApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
