/*
 * Sets the given UserSession as the activity's cacheManager field, replacing any earlier value.
 */
package com.base.core.base.mvp;

import com.base.core.cache.UserSession;

public final class ActivityCacheInjector {

    public static void injectCache(BaseActivity baseActivity, UserSession cache) {
        baseActivity.cacheManager = cache;
    }
}
