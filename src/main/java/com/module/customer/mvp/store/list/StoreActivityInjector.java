/*
 * Assigns the activity's UserSession, which initViews needs for the role check.
 */
package com.module.customer.mvp.store.list;

import com.base.core.cache.UserSession;

public final class StoreActivityInjector {
    public static void injectCacheManager(StoreActivity activity, UserSession cacheManager) {
        activity.cacheManager = cacheManager;
    }
}
