/*
 * Declares the subcomponent that injects ApplyOrderActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.order.apply.ApplyOrderActivity;

import dagger.android.AndroidInjector;

public abstract class ApplyOrderModule {
    public interface ApplyOrderSubcomponent extends AndroidInjector<ApplyOrderActivity> {
        abstract class ApplyOrderSubcomponentBuilder extends AndroidInjector.Builder<ApplyOrderActivity> {
        }
    }
}
