/*
 * Injects the activity's session field by assigning the given instance directly.
 */
package com.module.customer.mvp.modules;

import com.base.core.cache.UserSession;

public final class ModulesActivity_MembersInjector {

    public static void injectCache(ModulesActivity instance, UserSession cache) {
        instance.cache = cache;
    }
}
