/*
 * Holds the Dagger Android injector type for OrderListFragment. It also holds an abstract builder
 * base that extends AndroidInjector.Builder for that fragment.
 */
package com.module.customer.mvp.order;

import com.module.customer.mvp.order.fragment.OrderListFragment;

import dagger.android.AndroidInjector;

/**
 * OrderListFragment 的注入器及其 Builder
 */
public abstract class OrderListFragmentModule {

    public interface Builder extends AndroidInjector<OrderListFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<OrderListFragment> {

        }
    }
}
