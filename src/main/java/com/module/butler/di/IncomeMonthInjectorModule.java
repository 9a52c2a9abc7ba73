/*
 * Declares an AndroidInjector type for IncomeMonthActivity and its abstract Builder, which takes
 * the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.financial.income.month.IncomeMonthActivity;

import dagger.android.AndroidInjector;

public abstract class IncomeMonthInjectorModule {
    public interface Subcomponent extends AndroidInjector<IncomeMonthActivity> {
        abstract class Builder extends AndroidInjector.Builder<IncomeMonthActivity> {
        }
    }
}
