/*
 * Assigns the given UserSession straight into the activity's cache field.
 */
package com.module.butler.mvp.set;

import com.base.core.cache.UserSession;

public final class SettingActivityCacheBinder {
  public static void injectCache(SettingActivity activity, UserSession cache) {
    activity.cache = cache;
  }
}
