/*
 * Declares an AndroidInjector type for TemporaryActivity and its abstract Builder, which takes the
 * activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.order.create.temporary.TemporaryActivity;

import dagger.android.AndroidInjector;

public abstract class TemporaryInjectorModule {
    public interface Subcomponent extends AndroidInjector<TemporaryActivity> {
        abstract class Builder extends AndroidInjector.Builder<TemporaryActivity> {
        }
    }
}
