/*
 * Declares the subcomponent that injects OrderStatusActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.order.status.OrderStatusActivity;

import dagger.android.AndroidInjector;

public abstract class OrderStatusModule {
    public interface OrderStatusActivitySubcomponent extends AndroidInjector<OrderStatusActivity> {
        abstract class OrderStatusActivitySubcomponentBuilder extends AndroidInjector.Builder<OrderStatusActivity> {
        }
    }
}
