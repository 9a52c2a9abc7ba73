/*
 * Declares an AndroidInjector type for HouseKeepMenuActivity and its abstract Builder, which takes
 * the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuActivity;

import dagger.android.AndroidInjector;

public abstract class HouseKeepMenuInjectorModule {
    public interface Subcomponent extends AndroidInjector<HouseKeepMenuActivity> {
        abstract class Builder extends AndroidInjector.Builder<HouseKeepMenuActivity> {
        }
    }
}
