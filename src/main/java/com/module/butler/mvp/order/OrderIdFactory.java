/*
 * Dagger factory that reads the list type from the OrderActivity its provider supplies each time
 * get is called, boxing it as an Integer.
 */
package com.module.butler.mvp.order;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the order list type (the sub-module id) read from the activity's launch intent.
 */
public final class OrderIdFactory implements Factory<Integer> {
    private final Provider<OrderActivity> activityProvider;

    public OrderIdFactory(Provider<OrderActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Integer get() {
        return provideListType(activityProvider);
    }

    public static Integer provideListType(Provider<OrderActivity> activityProvider) {
        return provideListType(activityProvider.get());
    }

    public static OrderIdFactory create(Provider<OrderActivity> activityProvider) {
        return new OrderIdFactory(activityProvider);
    }

    /**
     * Returns 0 when the launch intent has no "id" extra. That value matches no case in
     * OrderModelImpl or OrderPresenter, so no orders are requested and the description panel stays
     * hidden.
     */
    public static int provideListType(OrderActivity instance) {
        return OrderActivityArgs.getListType(instance);
    }
}
