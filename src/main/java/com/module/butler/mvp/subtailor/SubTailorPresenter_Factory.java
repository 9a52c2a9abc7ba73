/*
 * Builds SubTailorPresenter instances by constructing an empty presenter and then injecting the
 * model and session cache from their providers. get goes through provideInstance, so each call
 * returns a new presenter with a model taken from modelProvider at that moment.
 */
package com.module.butler.mvp.subtailor;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubTailorPresenter_Factory implements Factory<SubTailorPresenter> {
    private Provider<SubTailorModel> modelProvider;
    private Provider<UserSession> cacheProvider;

    public SubTailorPresenter_Factory(Provider<SubTailorModel> modelProvider, Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public SubTailorPresenter get() {
        return provideInstance(modelProvider, cacheProvider);
    }

    public static SubTailorPresenter provideInstance(Provider<SubTailorModel> modelProvider, Provider<UserSession> cacheProvider) {
        SubTailorPresenter instance = new SubTailorPresenter();
        PresenterInjector.setModel(instance, modelProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        return instance;
    }

    /**
     * Returns a presenter whose model and cache have not been set by the injectors.
     */
    public static SubTailorPresenter newInstance() {
        return new SubTailorPresenter();
    }
}
