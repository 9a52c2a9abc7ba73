/*
 * Dagger Android subcomponent contract for injecting ServantDetailActivity, with a nested abstract
 * builder extending AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.store.servant.detail.ServantDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ServantDetailActivityModule {
    public interface ServantDetailActivitySubcomponent extends AndroidInjector<ServantDetailActivity> {
        abstract class ServantDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<ServantDetailActivity> {
        }
    }
}
