/*
 * Declares the subcomponent that injects StoreActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.store.StoreActivity;

import dagger.android.AndroidInjector;

public abstract class StoreModule {
    public interface StoreActivitySubcomponent extends AndroidInjector<StoreActivity> {
        abstract class StoreActivitySubcomponentBuilder extends AndroidInjector.Builder<StoreActivity> {
        }
    }
}
