/*
 * Assigns the presenter's two package-private live-data fields directly. LoginPresenter_Factory
 * calls both right after setting the model and cache.
 */
package com.app.willdone.client.mvp.login;

import com.module.butler.livedata.ButlerUserLiveData;
import com.module.supplier.livedata.SupplierUserLiveData;

public final class LoginPresenter_MembersInjector {
    public static void injectButlerUserLiveData(LoginPresenter instance, ButlerUserLiveData butlerUserLiveData) {
        instance.butlerUserLiveData = butlerUserLiveData;
    }

    public static void injectSupplierUserLiveData(LoginPresenter instance, SupplierUserLiveData supplierUserLiveData) {
        instance.supplierUserLiveData = supplierUserLiveData;
    }
}
