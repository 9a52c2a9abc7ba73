/*
 * Produces a UserApi by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideApiService each time get() is called. The static overloads accept either a
 * provider or a ready Retrofit, and create does the same as the constructor. Nothing is cached
 * here, so each get() asks the module again.
 */
package com.app.willdone.client.di.module;

import com.app.willdone.client.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<UserApi> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserApi get() {
        return provideApiService(module, retrofitProvider);
    }

    public static UserApi provideApiService(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return provideApiService(module, retrofitProvider.get());
    }

    public static ApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }

    public static UserApi provideApiService(NetworkModule module, Retrofit retrofit) {
        // A null UserApi from the module is refused with a NullPointerException carrying this
        // message instead of being returned.
        return Preconditions.checkNotNull(module.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
