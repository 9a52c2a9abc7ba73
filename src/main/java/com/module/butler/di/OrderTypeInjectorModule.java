/*
 * Declares an AndroidInjector type for OrderTypeActivity and its abstract Builder, which takes the
 * activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.order.create.type.OrderTypeActivity;

import dagger.android.AndroidInjector;

public abstract class OrderTypeInjectorModule {
    public interface Subcomponent extends AndroidInjector<OrderTypeActivity> {
        abstract class Builder extends AndroidInjector.Builder<OrderTypeActivity> {
        }
    }
}
