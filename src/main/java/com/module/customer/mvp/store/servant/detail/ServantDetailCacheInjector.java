/*
 * Hands the given user session to the activity by writing its cacheHelper field directly.
 */
package com.module.customer.mvp.store.servant.detail;

import com.base.core.cache.UserSession;

public final class ServantDetailCacheInjector {

  public static void injectCache(ServantDetailActivity activity, UserSession cache) {
    activity.cacheHelper = cache;
  }
}
