/*
 * Dagger factory for CommonApi. get asks the Retrofit provider for an instance, calls the module's
 * provideCommonApi, and rejects a null result.
 */
package com.module.common.di;

import com.module.common.api.CommonApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class CommonApiModuleFactory implements Factory<CommonApi> {
  private final CommonApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonApiModuleFactory(CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // Each get call pulls Retrofit from its provider at that moment and builds a new proxy. Any
    // caching is left to the enclosing component.
    return provideInstance(module, retrofitProvider);
  }

  public static CommonApi provideInstance(CommonApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return provideCommonApi(module, retrofitProvider.get());
  }

  public static CommonApiModuleFactory create(CommonApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonApiModuleFactory(module, retrofitProvider);
  }

  public static CommonApi provideCommonApi(CommonApiModule instance, Retrofit retrofit) {
    // A null from the module throws a NullPointerException with this message, because the method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCommonApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
