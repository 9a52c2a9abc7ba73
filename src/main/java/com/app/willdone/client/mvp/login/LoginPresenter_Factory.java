/*
 * Builds LoginPresenter instances for dependency injection. Each get() creates a presenter and
 * sets its model and session cache through PresenterInjector. It then sets the butler and supplier
 * live-data fields through LoginPresenter_MembersInjector. The providers are stored at
 * construction and queried on every get(), so one factory yields a new presenter per request.
 */
package com.app.willdone.client.mvp.login;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.butler.livedata.ButlerUserLiveData;
import com.module.supplier.livedata.SupplierUserLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory {
    private Provider<LoginModel> modelProvider;

    private Provider<UserSession> loginCacheProvider;

    private Provider<ButlerUserLiveData> butlerLiveDataProvider;

    private Provider<SupplierUserLiveData> supplierLiveDataProvider;

    public LoginPresenter_Factory(Provider<LoginModel> modelProvider,
            Provider<UserSession> loginCacheProvider,
            Provider<ButlerUserLiveData> butlerLiveDataProvider,
            Provider<SupplierUserLiveData> supplierLiveDataProvider) {
        this.modelProvider = modelProvider;
        this.loginCacheProvider = loginCacheProvider;
        this.butlerLiveDataProvider = butlerLiveDataProvider;
        this.supplierLiveDataProvider = supplierLiveDataProvider;
    }

    @Override
    public LoginPresenter get() {
        return createInstance();
    }

    public LoginPresenter createInstance() {
        return newInstance(modelProvider, loginCacheProvider, butlerLiveDataProvider, supplierLiveDataProvider);
    }

    /**
     * Model and cache are set before the live-data fields, and all four are in place before the
     * presenter is returned. onCreate's logout and every model call depend on the values set here.
     */
    public static LoginPresenter newInstance(Provider<LoginModel> modelProvider, Provider<UserSession> loginCacheProvider, Provider<ButlerUserLiveData> butlerLiveDataProvider, Provider<SupplierUserLiveData> supplierLiveDataProvider) {
        LoginPresenter loginPresenter = new LoginPresenter();
        PresenterInjector.setModel(loginPresenter, modelProvider.get());
        PresenterInjector.setCache(loginPresenter, loginCacheProvider.get());
        LoginPresenter_MembersInjector.injectButlerUserLiveData(loginPresenter, butlerLiveDataProvider.get());
        LoginPresenter_MembersInjector.injectSupplierUserLiveData(loginPresenter, supplierLiveDataProvider.get());
        return loginPresenter;
    }

    /**
     * Returns a presenter with no model, cache or live data; only newInstance fills them in.
     */
    public static LoginPresenter create() {
        return new LoginPresenter();
    }
}
