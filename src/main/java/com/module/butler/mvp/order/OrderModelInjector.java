/*
 * Static setters that OrderModel_Factory uses to fill OrderModelImpl's package-private type and
 * title fields.
 */
package com.module.butler.mvp.order;

public final class OrderModelInjector {
    public static void setType(OrderModelImpl instance, int type) {
        instance.type = type;
    }

    public static void setTitle(OrderModelImpl instance, String title) {
        instance.title = title;
    }
}
