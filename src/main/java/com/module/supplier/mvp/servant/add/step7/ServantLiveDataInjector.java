/*
 * Assigns a ServantLiveData to a Step7Presenter's package-visible field, as the presenter factory
 * does.
 */
package com.module.supplier.mvp.servant.add.step7;

import com.module.supplier.livedata.ServantLiveData;

public final class ServantLiveDataInjector {
    public static void injectServantLiveData(Step7Presenter instance, ServantLiveData servantLiveData) {
        instance.servantLiveData = servantLiveData;
    }
}
