/*
 * Declares an AndroidInjector type for NewCustomerActivity and its abstract Builder, which takes
 * the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.customer.list.NewCustomerActivity;

import dagger.android.AndroidInjector;

public abstract class NewCustomerInjectorModule {
    public interface Subcomponent extends AndroidInjector<NewCustomerActivity> {
        abstract class Builder extends AndroidInjector.Builder<NewCustomerActivity> {
        }
    }
}
