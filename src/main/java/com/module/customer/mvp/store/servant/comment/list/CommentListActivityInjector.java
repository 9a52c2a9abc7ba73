/*
 * Sets the injected UserSession field on a CommentListActivity instance.
 */
package com.module.customer.mvp.store.servant.comment.list;

import com.base.core.cache.UserSession;

public final class CommentListActivityInjector {
  public static void setCache(CommentListActivity activity, UserSession cache) {
    activity.cache = cache;
  }
}
