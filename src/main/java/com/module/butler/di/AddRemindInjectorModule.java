/*
 * Declares an AndroidInjector type for AddRemindActivity and its abstract Builder, which takes the
 * activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.customer.remind.add.AddRemindActivity;

import dagger.android.AndroidInjector;

public abstract class AddRemindInjectorModule {
    public interface Subcomponent extends AndroidInjector<AddRemindActivity> {
        abstract class Builder extends AndroidInjector.Builder<AddRemindActivity> {
        }
    }
}
