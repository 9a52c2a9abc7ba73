/*
 * Supplies ButlerUserLiveData to Dagger by calling ButlerModule.provideButlerUserLiveData, which
 * constructs a new instance on every get(), since nothing here caches it. A null result from the
 * module is rejected by Preconditions.checkNotNull with a NullPointerException. Unlike the
 * ButlerApi factory, it needs no other provider, only the module passed to create.
 */
package com.module.butler.di;

import com.module.butler.livedata.ButlerUserLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ButlerUserLiveDataModule_ProvideButlerUserLiveDataFactory implements Factory<ButlerUserLiveData>  {
    private final ButlerModule module;

    public ButlerUserLiveDataModule_ProvideButlerUserLiveDataFactory(ButlerModule module) {
        this.module = module;
    }

    @Override
    public ButlerUserLiveData get() {
        return provideInstance(module);
    }

    public static ButlerUserLiveData provideInstance(ButlerModule module) {
        return provideButlerUserLiveData(module);
    }

    public static ButlerUserLiveDataModule_ProvideButlerUserLiveDataFactory create(ButlerModule module) {
        return new ButlerUserLiveDataModule_ProvideButlerUserLiveDataFactory(module);
    }

    public static ButlerUserLiveData provideButlerUserLiveData(ButlerModule instance) {
        return Preconditions.checkNotNull(instance.provideButlerUserLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
