/*
 * Supplies AppAreaLiveData by calling SupplierModule.provideAppAreaLiveData on every get. It holds
 * no cached instance, so whether one object is shared depends on whoever wraps this factory.
 */
package com.module.supplier.injection;

import com.module.supplier.livedata.AppAreaLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAreaLiveDataFactory implements Factory<AppAreaLiveData> {
    private final SupplierModule module;

    public AppAreaLiveDataFactory(SupplierModule module) {
        this.module = module;
    }

    @Override
    public AppAreaLiveData get() {
        return provideAppAreaLiveData(module);
    }

    public static AppAreaLiveData provideAppAreaLiveData(SupplierModule module) {
        return provideAppAreaLiveDataChecked(module);
    }

    public static AppAreaLiveDataFactory create(SupplierModule module) {
        return new AppAreaLiveDataFactory(module);
    }

    public static AppAreaLiveData provideAppAreaLiveDataChecked(SupplierModule module) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // method returns null.
        return Preconditions.checkNotNull(module.provideAppAreaLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
