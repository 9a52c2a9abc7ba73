/*
 * Subcomponent interface for injecting HouseKeepMenuActivity, paired with an abstract builder
 * extending AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity;

import dagger.android.AndroidInjector;

public abstract class HouseKeepMenuActivityModule {
    public interface HouseKeepMenuActivitySubcomponent extends AndroidInjector<HouseKeepMenuActivity> {
        abstract class HouseKeepMenuActivitySubcomponentBuilder extends AndroidInjector.Builder<HouseKeepMenuActivity> {
        }
    }
}
