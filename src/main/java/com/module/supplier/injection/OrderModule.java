/*
 * Declares the subcomponent that injects OrderActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.order.OrderActivity;

import dagger.android.AndroidInjector;

public abstract class OrderModule {
    public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {
        abstract class OrderActivitySubcomponentBuilder extends AndroidInjector.Builder<OrderActivity> {
        }
    }
}
