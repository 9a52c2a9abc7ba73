/*
 * Builds HomePresenter instances for Dagger's Factory contract, one new presenter per get(),
 * filled from the model, session cache and user live data providers.
 */
package com.module.customer.mvp.main;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.customer.livedata.CustomerUserLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    private Provider<HomeModel> homeModelProvider;

    private Provider<UserSession> cacheProvider;

    private Provider<CustomerUserLiveData> userLiveDataProvider;

    public HomePresenterFactory(Provider<HomeModel> homeModelProvider,
            Provider<UserSession> cacheProvider,
            Provider<CustomerUserLiveData> userLiveDataProvider) {
        this.homeModelProvider = homeModelProvider;
        this.cacheProvider = cacheProvider;
        this.userLiveDataProvider = userLiveDataProvider;
    }

    @Override
    public HomePresenter get() {
        return createPresenter();
    }

    public HomePresenter createPresenter() {
        return newInstance(homeModelProvider, cacheProvider, userLiveDataProvider);
    }

    public static HomePresenter newInstance(Provider<HomeModel> homeModelProvider,
                                            Provider<UserSession> cacheProvider,
                                            Provider<CustomerUserLiveData> userLiveDataProvider) {
        HomePresenter instance = new HomePresenter();
        // The model and session cache go through PresenterInjector into base-class fields, and the
        // live data goes through HomePresenterMembers; every call takes a fresh value from each
        // provider, so whether presenters share a model depends on the model provider.
        PresenterInjector.setModel(instance, homeModelProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        HomePresenterMembers.injectUserLiveData(instance, userLiveDataProvider.get());
        return instance;
    }

    /**
     * Returns a presenter with no model, cache or live data set.
     */
    public static HomePresenter createEmpty() {
        return new HomePresenter();
    }
}
