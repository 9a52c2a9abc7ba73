/*
 * Subcomponent interface for injecting PlatformNotifyActivity, paired with an abstract builder
 * extending AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.msg.platform.PlatformNotifyActivity;

import dagger.android.AndroidInjector;

public abstract class PlatformNotifyActivityModule {
    public interface PlatformNotifyActivitySubcomponent extends AndroidInjector<PlatformNotifyActivity> {
        abstract class PlatformNotifyActivitySubcomponentBuilder extends AndroidInjector.Builder<PlatformNotifyActivity>{
        }
    }
}
