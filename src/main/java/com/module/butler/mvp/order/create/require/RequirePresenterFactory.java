/*
 * Builds a RequirePresenter and sets its model and session cache from the providers. get and
 * createPresenter both go through newInstance, which calls each provider once per presenter.
 * createEmpty returns a presenter without this setup.
 */
package com.module.butler.mvp.order.create.require;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequirePresenterFactory implements Factory {

    private Provider<RequireModel> modelProvider;
    private Provider<UserSession> cacheProvider;

    public RequirePresenterFactory(Provider<RequireModel> modelProvider, Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return this.createPresenter();
    }

    public RequirePresenter createPresenter() {
        return newInstance(this.modelProvider, this.cacheProvider);
    }

    public static RequirePresenter newInstance(Provider<RequireModel> modelProvider, Provider<UserSession> cacheProvider) {
        RequirePresenter presenter = new RequirePresenter();
        // onCreate reads model.moduleItems, so the model provided here must already carry its
        // injected list by the time the presenter starts.
        PresenterInjector.setModel(presenter, modelProvider.get());
        PresenterInjector.setCache(presenter, cacheProvider.get());
        return presenter;
    }

    public static RequirePresenter createEmpty() {
        return new RequirePresenter();
    }
}
