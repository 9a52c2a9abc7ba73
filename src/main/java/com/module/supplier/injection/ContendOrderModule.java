/*
 * Declares the subcomponent that injects ContendOrderActivity, with a builder that inherits all
 * its methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.order.contend.ContendOrderActivity;

import dagger.android.AndroidInjector;

public abstract class ContendOrderModule {
    public interface ContendOrderActivitySubcomponent extends AndroidInjector<ContendOrderActivity> {
        abstract class ContendOrderActivitySubcomponentBuilder extends AndroidInjector.Builder<ContendOrderActivity> {
        }
    }
}
