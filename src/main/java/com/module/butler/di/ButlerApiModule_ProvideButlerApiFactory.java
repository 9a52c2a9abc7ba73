/*
 * Supplies ButlerApi to Dagger: get() pulls a Retrofit from the provider and hands it to
 * ButlerModule.provideButlerApi. A null result is rejected by Preconditions.checkNotNull with a
 * NullPointerException carrying the message shown. The static create and provideButlerApi methods
 * let code build the factory, or call the module's provider, without an instance.
 */
package com.module.butler.di;

import com.module.butler.api.ButlerApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ButlerApiModule_ProvideButlerApiFactory implements Factory<ButlerApi> {
    private final ButlerModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ButlerApiModule_ProvideButlerApiFactory(
            ButlerModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ButlerApi get() {
        // Nothing is cached here, so each get() makes Retrofit create a new proxy; a single shared
        // instance has to come from a scoping wrapper around this factory.
        return provideInstance(module, retrofitProvider);
    }

    public static ButlerApi provideInstance(ButlerModule module, Provider<Retrofit> retrofitProvider) {
        return provideButlerApi(module, retrofitProvider.get());
    }

    public static ButlerApiModule_ProvideButlerApiFactory create(
            ButlerModule module, Provider<Retrofit> retrofitProvider) {
        return new ButlerApiModule_ProvideButlerApiFactory(module, retrofitProvider);
    }

    public static ButlerApi provideButlerApi(ButlerModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideButlerApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
