/*
 * Supplies a Retrofit instance by taking an OkHttpClient from its provider and passing it to
 * NetworkModule.provideRetrofit. get() resolves the client on every call, and a null Retrofit from
 * the module causes a NullPointerException. Its output type matches the provider that
 * ApiServiceFactory takes.
 */
package com.app.willdone.client.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> clientProvider;

    public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, clientProvider);
    }

    public static Retrofit provideRetrofit(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return provideRetrofit(module, clientProvider.get());
    }

    public static RetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return new RetrofitFactory(module, clientProvider);
    }

    public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient client) {
        // This overload takes a ready client and skips the provider; the other overloads funnel
        // into it.
        return Preconditions.checkNotNull(module.provideRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
