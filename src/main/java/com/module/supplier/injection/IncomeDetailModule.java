/*
 * Declares the subcomponent that injects IncomeDetailActivity, with a builder that inherits all
 * its methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.income.detail.IncomeDetailActivity;

import dagger.android.AndroidInjector;

public abstract class IncomeDetailModule {
    public interface IncomeDetailActivitySubcomponent extends AndroidInjector<IncomeDetailActivity> {
        abstract class IncomeDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<IncomeDetailActivity> {
        }
    }
}
