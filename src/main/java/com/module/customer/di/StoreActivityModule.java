/*
 * Dagger Android subcomponent contract for StoreActivity, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.store.list.StoreActivity;

import dagger.android.AndroidInjector;

public abstract class StoreActivityModule {
    public interface StoreActivitySubcomponent extends AndroidInjector<StoreActivity> {
        abstract class StoreActivitySubcomponentBuilder extends AndroidInjector.Builder<StoreActivity> {
        }
    }
}
