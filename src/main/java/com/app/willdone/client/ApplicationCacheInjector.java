/*
 * Assigns a given user session to the application's protected cache field from outside the class.
 */
package com.app.willdone.client;

import com.base.core.cache.UserSession;

public final class ApplicationCacheInjector {
    public static void injectCache(UPlusApplication application, UserSession session) {
        application.cache = session;
    }
}
