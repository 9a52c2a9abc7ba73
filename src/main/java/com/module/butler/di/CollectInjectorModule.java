/*
 * Declares an AndroidInjector type for CollectActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.collect.CollectActivity;

import dagger.android.AndroidInjector;

public abstract class CollectInjectorModule {
    public interface Subcomponent extends AndroidInjector<CollectActivity> {
        abstract class Builder extends AndroidInjector.Builder<CollectActivity> {
        }
    }
}
