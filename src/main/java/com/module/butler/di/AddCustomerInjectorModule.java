/*
 * Declares an AndroidInjector type for AddCustomerActivity and its abstract Builder, which takes
 * the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.customer.list.add.AddCustomerActivity;

import dagger.android.AndroidInjector;

public abstract class AddCustomerInjectorModule {
    public interface Subcomponent extends AndroidInjector<AddCustomerActivity> {
        abstract class Builder extends AndroidInjector.Builder<AddCustomerActivity> {
        }
    }
}
