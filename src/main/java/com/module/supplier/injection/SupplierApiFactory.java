/*
 * Supplies SupplierApi by taking a Retrofit from its provider on each get, passing it to
 * SupplierModule.provideSupplierApi, and rejecting a null result.
 */
package com.module.supplier.injection;

import com.module.supplier.api.SupplierApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class SupplierApiFactory implements Factory<SupplierApi> {
    private final SupplierModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SupplierApiFactory(SupplierModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SupplierApi get() {
        return provideSupplierApi(module, retrofitProvider);
    }

    public static SupplierApi provideSupplierApi(SupplierModule module, Provider<Retrofit> retrofitProvider) {
        // Retrofit is fetched here rather than in the constructor, so the factory can be created
        // before any Retrofit instance exists.
        return provideSupplierApiChecked(module, retrofitProvider.get());
    }

    public static SupplierApiFactory create(SupplierModule module, Provider<Retrofit> retrofitProvider) {
        return new SupplierApiFactory(module, retrofitProvider);
    }

    public static SupplierApi provideSupplierApiChecked(SupplierModule module, Retrofit retrofit) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideSupplierApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
