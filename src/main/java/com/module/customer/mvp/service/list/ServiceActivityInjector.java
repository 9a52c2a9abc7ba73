/*
 * Assigns the given UserSession to the activity's package-visible cache field.
 */
package com.module.customer.mvp.service.list;

import com.base.core.cache.UserSession;

public final class ServiceActivityInjector {

  public static void injectCache(ServiceActivity target,
      UserSession cache) {
    target.cache = cache;
  }
}
