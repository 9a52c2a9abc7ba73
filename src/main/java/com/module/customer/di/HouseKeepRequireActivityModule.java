/*
 * Dagger Android subcomponent contract for injecting HouseKeepRequireActivity, with a nested
 * abstract builder extending AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity;

import dagger.android.AndroidInjector;

public abstract class HouseKeepRequireActivityModule {
    public interface HouseKeepRequireActivitySubcomponent extends AndroidInjector<HouseKeepRequireActivity> {
        abstract class HouseKeepRequireActivitySubcomponentBuilder extends AndroidInjector.Builder<HouseKeepRequireActivity> {
        }
    }
}
