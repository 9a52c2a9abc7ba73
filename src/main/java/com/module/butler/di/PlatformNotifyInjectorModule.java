/*
 * Declares an AndroidInjector type for PlatformNotifyActivity and its abstract Builder, which
 * takes the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.msg.platform.PlatformNotifyActivity;

import dagger.android.AndroidInjector;

public abstract class PlatformNotifyInjectorModule {
    public interface Subcomponent extends AndroidInjector<PlatformNotifyActivity> {
        abstract class Builder extends AndroidInjector.Builder<PlatformNotifyActivity> {
        }
    }
}
