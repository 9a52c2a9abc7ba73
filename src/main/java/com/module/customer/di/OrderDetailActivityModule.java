/*
 * Subcomponent interface for injecting OrderDetailActivity, with a nested abstract builder
 * extending AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.order.detail.OrderDetailActivity;

import dagger.android.AndroidInjector;

public abstract class OrderDetailActivityModule {
    public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
        abstract class OrderDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<OrderDetailActivity> {
        }
    }
}
