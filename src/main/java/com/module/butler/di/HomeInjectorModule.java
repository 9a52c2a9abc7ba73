/*
 * Declares an AndroidInjector type for HomeActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.main.HomeActivity;

import dagger.android.AndroidInjector;

public abstract class HomeInjectorModule {
    public interface Subcomponent extends AndroidInjector<HomeActivity> {
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
