/*
 * Assigns the given user session to the order detail activity's cache field, replacing whatever it
 * held.
 */
package com.module.supplier.mvp.order.detail;

import com.base.core.cache.UserSession;

public final class OrderDetailActivityInjector {
    public static void injectCache(OrderDetailActivity activity, UserSession cache) {

        activity.cache = cache;

    }
}
