/*
 * Declares an AndroidInjector type for YearGrandActivity and its abstract Builder, which takes the
 * activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.financial.range.year.YearGrandActivity;

import dagger.android.AndroidInjector;

public abstract class YearGrandInjectorModule {
    public interface Subcomponent extends AndroidInjector<YearGrandActivity> {
        abstract class Builder extends AndroidInjector.Builder<YearGrandActivity> {
        }
    }
}
