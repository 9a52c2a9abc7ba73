/*
 * Declares an AndroidInjector type for RemindActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.customer.remind.RemindActivity;

import dagger.android.AndroidInjector;

public abstract class RemindInjectorModule {
    public interface Subcomponent extends AndroidInjector<RemindActivity> {
        abstract class Builder extends AndroidInjector.Builder<RemindActivity> {
        }
    }
}
