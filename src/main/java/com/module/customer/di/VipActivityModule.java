/*
 * Dagger Android subcomponent contract for VipActivity, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.vip.VipActivity;

import dagger.android.AndroidInjector;

public abstract class VipActivityModule {
    public interface VipActivitySubcomponent extends AndroidInjector<VipActivity> {
        abstract class VipActivitySubcomponentBuilder extends AndroidInjector.Builder<VipActivity> {
        }
    }
}
