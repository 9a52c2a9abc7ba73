/*
 * Declares the subcomponent that injects OrderDetailActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.order.detail.OrderDetailActivity;

import dagger.android.AndroidInjector;

public abstract class OrderDetailModule {
    public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
        abstract class OrderDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<OrderDetailActivity> {
        }
    }
}
