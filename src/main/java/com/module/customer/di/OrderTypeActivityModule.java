/*
 * Dagger Android subcomponent contract for OrderTypeActivity, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.order.OrderTypeActivity;

import dagger.android.AndroidInjector;

public abstract class OrderTypeActivityModule {
    public interface OrderTypeActivitySubcomponent extends AndroidInjector<OrderTypeActivity> {
        abstract class OrderTypeActivitySubcomponentBuilder extends AndroidInjector.Builder<OrderTypeActivity> {
        }
    }
}
