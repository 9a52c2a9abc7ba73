/*
 * Declares the subcomponent that injects PlatformNotifyActivity, with a builder that inherits all
 * its methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.msg.platform.PlatformNotifyActivity;

import dagger.android.AndroidInjector;

public abstract class PlatformNotifyModule {
    public interface PlatformNotifyActivitySubcomponent extends AndroidInjector<PlatformNotifyActivity> {
        abstract class PlatformNotifyActivitySubcomponentBuilder extends AndroidInjector.Builder<PlatformNotifyActivity> {
        }
    }
}
