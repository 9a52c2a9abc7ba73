/*
 * Sets the activity's package-visible session field, the injection target marked @Inject on
 * cacheManager.
 */
package com.module.customer.mvp.discount.list;

import com.base.core.cache.UserSession;

public final class BrandDiscountActivityInjector {

    public static void injectCacheManager(BrandDiscountActivity instance, UserSession cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
