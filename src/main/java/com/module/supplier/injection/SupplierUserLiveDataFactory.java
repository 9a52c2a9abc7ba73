/*
 * Supplies SupplierUserLiveData by calling SupplierModule.provideSupplierUserLiveData on every
 * get. It holds no cached instance, so whether one object is shared depends on whoever wraps this
 * factory.
 */
package com.module.supplier.injection;

import com.module.supplier.livedata.SupplierUserLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierUserLiveDataFactory implements Factory<SupplierUserLiveData> {
    private final SupplierModule module;

    public SupplierUserLiveDataFactory(SupplierModule module) {
        this.module = module;
    }

    @Override
    public SupplierUserLiveData get() {
        return provideSupplierUserLiveData(module);
    }

    public static SupplierUserLiveData provideSupplierUserLiveData(SupplierModule module) {
        return provideSupplierUserLiveDataChecked(module);
    }

    public static SupplierUserLiveDataFactory create(SupplierModule module) {
        return new SupplierUserLiveDataFactory(module);
    }

    public static SupplierUserLiveData provideSupplierUserLiveDataChecked(SupplierModule module) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // method returns null, instead of passing null on to the caller.
        return Preconditions.checkNotNull(module.provideSupplierUserLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
