/*
 * Declares an AndroidInjector type for PlatformResourceActivity and its abstract Builder, which
 * takes the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.platformresource.PlatformResourceActivity;

import dagger.android.AndroidInjector;

public abstract class PlatformResourceInjectorModule {
    public interface Subcomponent extends AndroidInjector<PlatformResourceActivity> {
        abstract class Builder extends AndroidInjector.Builder<PlatformResourceActivity> {
        }
    }
}
