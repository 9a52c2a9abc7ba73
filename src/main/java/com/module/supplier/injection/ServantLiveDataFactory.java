/*
 * Supplies ServantLiveData by calling SupplierModule.provideServantLiveData on every get. It holds
 * no cached instance, so whether one object is shared depends on whoever wraps this factory.
 */
package com.module.supplier.injection;

import com.module.supplier.livedata.ServantLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServantLiveDataFactory implements Factory<ServantLiveData> {
    private final SupplierModule module;

    public ServantLiveDataFactory(SupplierModule module) {
        this.module = module;
    }

    @Override
    public ServantLiveData get() {
        return provideServantLiveData(module);
    }

    public static ServantLiveData provideServantLiveData(SupplierModule module) {
        return provideServantLiveDataChecked(module);
    }

    public static ServantLiveDataFactory create(SupplierModule module) {
        return new ServantLiveDataFactory(module);
    }

    public static ServantLiveData provideServantLiveDataChecked(SupplierModule module) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // method returns null.
        return Preconditions.checkNotNull(module.provideServantLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
