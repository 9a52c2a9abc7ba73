/*
 * Declares an AndroidInjector type for OrderDetailActivity and its abstract Builder, which takes
 * the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.order.detail.OrderDetailActivity;

import dagger.android.AndroidInjector;

public abstract class OrderDetailInjectorModule {
    public interface Subcomponent extends AndroidInjector<OrderDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<OrderDetailActivity> {
        }
    }
}
