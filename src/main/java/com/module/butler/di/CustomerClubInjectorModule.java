/*
 * Declares an AndroidInjector type for CustomerClubActivity and its abstract Builder, which takes
 * the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.customer.club.CustomerClubActivity;

import dagger.android.AndroidInjector;

public abstract class CustomerClubInjectorModule {
    public interface Subcomponent extends AndroidInjector<CustomerClubActivity> {
        abstract class Builder extends AndroidInjector.Builder<CustomerClubActivity> {
        }
    }
}
