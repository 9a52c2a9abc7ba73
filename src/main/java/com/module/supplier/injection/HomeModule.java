/*
 * Declares the subcomponent that injects HomeActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.main.HomeActivity;

import dagger.android.AndroidInjector;

public abstract class HomeModule {
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        abstract class HomeActivitySubcomponentBuilder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
