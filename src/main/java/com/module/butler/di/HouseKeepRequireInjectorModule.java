/*
 * Declares an AndroidInjector type for HouseKeepRequireActivity and its abstract Builder, which
 * takes the activity instance before building it.
 */
package com.module.butler.di;

import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireActivity;

import dagger.android.AndroidInjector;

public abstract class HouseKeepRequireInjectorModule {
    public interface Subcomponent extends AndroidInjector<HouseKeepRequireActivity> {
        abstract class Builder extends AndroidInjector.Builder<HouseKeepRequireActivity> {
        }
    }
}
