/*
 * Supplies CustomerBean bindings for Dagger by taking the OrderTypeActivity from its provider and
 * passing it to OrderTypeActivityModule.provideCustomer. The instance path (get, getCustomer) and
 * the static path (getCustomerFromProvider, provideCustomer) end in the same module call.
 */
package com.module.butler.mvp.order.create.type;

import com.module.common.bean.CustomerBean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTypeActivityCustomerFactory implements Factory<CustomerBean> {
    private final Provider<OrderTypeActivity> activityProvider;

    @Override
    public CustomerBean get() {
        return getCustomer();
    }

    
    public OrderTypeActivityCustomerFactory(Provider<OrderTypeActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    
    public CustomerBean getCustomer() {
        return getCustomerFromProvider(activityProvider);
    }

    
    public static CustomerBean getCustomerFromProvider(Provider<OrderTypeActivity> activityProvider) {
        return provideCustomer(activityProvider.get());
    }

    
    public static OrderTypeActivityCustomerFactory create(Provider<OrderTypeActivity> activityProvider) {
        return new OrderTypeActivityCustomerFactory(activityProvider);
    }

    
    /**
     * No null check is applied here, so whatever the module returns, null included, is handed to
     * the caller.
     */
    public static CustomerBean provideCustomer(OrderTypeActivity activity) {
        return OrderTypeActivityModule.provideCustomer(activity);
    }
}
