/*
 * Declares an AndroidInjector type for SubTailorActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.subtailor.SubTailorActivity;

import dagger.android.AndroidInjector;

public abstract class SubTailorInjectorModule {
    public interface Subcomponent extends AndroidInjector<SubTailorActivity> {
        abstract class Builder extends AndroidInjector.Builder<SubTailorActivity> {
        }
    }
}
