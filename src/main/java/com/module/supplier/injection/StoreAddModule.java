/*
 * Declares the subcomponent that injects StoreAddActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.store.add.StoreAddActivity;

import dagger.android.AndroidInjector;

public abstract class StoreAddModule {
    public interface StoreAddActivitySubcomponent extends AndroidInjector<StoreAddActivity> {
        abstract class StoreAddActivitySubcomponentBuilder extends AndroidInjector.Builder<StoreAddActivity> {
        }
    }
}
