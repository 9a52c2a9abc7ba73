/*
 * Declares the subcomponent that injects IncomeMonthActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.income.month.IncomeMonthActivity;

import dagger.android.AndroidInjector;

public abstract class IncomeMonthModule {
    public interface IncomeMonthActivitySubcomponent extends AndroidInjector<IncomeMonthActivity> {
        abstract class IncomeMonthActivitySubcomponentBuilder extends AndroidInjector.Builder<IncomeMonthActivity> {
        }
    }
}
