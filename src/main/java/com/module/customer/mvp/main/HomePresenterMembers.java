/*
 * Static setter that assigns HomePresenter's package-visible live data field from outside the
 * class.
 */
package com.module.customer.mvp.main;

import com.module.customer.livedata.CustomerUserLiveData;

public final class HomePresenterMembers {
    public static void injectUserLiveData(HomePresenter instance,
                                          CustomerUserLiveData userLiveData) {
        instance.userLiveData = userLiveData;
    }
}
