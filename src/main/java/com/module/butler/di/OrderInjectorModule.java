/*
 * Declares an AndroidInjector type for OrderActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.order.OrderActivity;

import dagger.android.AndroidInjector;

public abstract class OrderInjectorModule {
    public interface Subcomponent extends AndroidInjector<OrderActivity> {
        abstract class Builder extends AndroidInjector.Builder<OrderActivity> {
        }
    }
}
