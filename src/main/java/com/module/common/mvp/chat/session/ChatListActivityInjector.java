/*
 * Sets the activity's userCache field to the given session from outside the class.
 */
package com.module.common.mvp.chat.session;

import com.base.core.cache.UserSession;

public final class ChatListActivityInjector {
  public static void injectUserCache(ChatListActivity activity, UserSession userCache) {
    activity.userCache = userCache;
  }
}
