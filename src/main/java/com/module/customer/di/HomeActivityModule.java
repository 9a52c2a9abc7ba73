/*
 * Dagger Android subcomponent contract for HomeActivity, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.main.HomeActivity;

import dagger.android.AndroidInjector;

public abstract class HomeActivityModule {
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        abstract class HomeActivitySubcomponentBuilder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
