/*
 * Declares an AndroidInjector type for CreatePayOrderActivity and its abstract Builder, which
 * takes the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.order.create.justpay.CreatePayOrderActivity;

import dagger.android.AndroidInjector;

public abstract class CreatePayOrderInjectorModule {
    public interface Subcomponent extends AndroidInjector<CreatePayOrderActivity> {
        abstract class Builder extends AndroidInjector.Builder<CreatePayOrderActivity> {
        }
    }
}
