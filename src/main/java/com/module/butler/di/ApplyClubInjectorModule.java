/*
 * Declares an AndroidInjector type for ApplyClubActivity and its abstract Builder, which takes the
 * activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;

import dagger.android.AndroidInjector;

public abstract class ApplyClubInjectorModule {
    public interface Subcomponent extends AndroidInjector<ApplyClubActivity> {
        abstract class Builder extends AndroidInjector.Builder<ApplyClubActivity> {
        }
    }
}
