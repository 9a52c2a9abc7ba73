/*
 * Sets the fragment's userCache field to the given session from outside the class.
 */
package com.module.common.mvp.chat.chat.psersonal;

import com.base.core.cache.UserSession;

public final class PersonalChatFragmentInjector {
  public static void injectUserCache(PersonalChatFragment fragment, UserSession userCache) {
    fragment.userCache = userCache;
  }
}
