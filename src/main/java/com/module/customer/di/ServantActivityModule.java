/*
 * Subcomponent interface for injecting ServantActivity, with a nested abstract builder extending
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.store.servant.list.ServantActivity;

import dagger.android.AndroidInjector;

public abstract class ServantActivityModule {
    public interface ServantActivitySubcomponent extends AndroidInjector<ServantActivity> {
        abstract class ServantActivitySubcomponentBuilder extends AndroidInjector.Builder<ServantActivity> {
        }
    }
}
