package com.module.butler.mvp.qrcode;

import com.base.core.cache.UserSession;

public final class QrCodeActivityInjector {
  /**
   * Sets the session directly; it must run before onCreate reads it.
   */
  public static void injectCache(QrCodeActivity activity, UserSession cache) {
    activity.cache = cache;
  }
}
