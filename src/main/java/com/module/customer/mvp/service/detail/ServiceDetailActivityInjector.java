/*
 * Sets the activity's package-private cacheManager field directly, so an injection component can
 * fill it.
 */
package com.module.customer.mvp.service.detail;

import com.base.core.cache.UserSession;

/**
 * Activity注入器
 */

public final class ServiceDetailActivityInjector {

    public static void injectCache(ServiceDetailActivity activity, UserSession cache) {
        activity.cacheManager = cache;
    }

}
