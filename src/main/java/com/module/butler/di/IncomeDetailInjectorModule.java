/*
 * Declares an AndroidInjector type for IncomeDetailActivity and its abstract Builder, which takes
 * the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.financial.income.detail.IncomeDetailActivity;

import dagger.android.AndroidInjector;

public abstract class IncomeDetailInjectorModule {
    public interface Subcomponent extends AndroidInjector<IncomeDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<IncomeDetailActivity> {
        }
    }
}
