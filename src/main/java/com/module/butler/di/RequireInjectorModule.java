/*
 * Declares an AndroidInjector type for RequireActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.order.create.require.RequireActivity;

import dagger.android.AndroidInjector;

public abstract class RequireInjectorModule {
    public interface Subcomponent extends AndroidInjector<RequireActivity> {
        abstract class Builder extends AndroidInjector.Builder<RequireActivity> {
        }
    }
}
