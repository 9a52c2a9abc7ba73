/*
 * Static setters that write user live data and a session cache straight into a HomeActivity's
 * package-visible fields after the activity is constructed.
 */
package com.module.customer.mvp.main;

import com.base.core.cache.UserSession;
import com.module.customer.livedata.CustomerUserLiveData;

public final class HomeActivityMembers {
    public static void injectUserLiveData(HomeActivity instance,
                                          CustomerUserLiveData userLiveData) {
        instance.customerUserLiveData = userLiveData;
    }

    public static void injectCache(HomeActivity instance, UserSession cache) {
        instance.userCache = cache;
    }
}
