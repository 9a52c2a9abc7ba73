/*
 * Builds TemporaryPresenter instances for Dagger. get delegates to getPresenter, which hands the
 * stored providers to the static newPresenterInstance. Each call constructs a new presenter and
 * pulls one model and one UserSession from the providers before returning it.
 */
package com.module.butler.mvp.order.create.temporary;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemporaryPresenterFactory implements Factory<TemporaryPresenter> {
    private Provider<TemporaryModel> modelProvider;
    private Provider<UserSession> cacheProvider;

    public TemporaryPresenterFactory(Provider<TemporaryModel> modelProvider, Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public TemporaryPresenter get() {
        return getPresenter();
    }

    
    public TemporaryPresenter getPresenter() {
        return newPresenterInstance(modelProvider, cacheProvider);
    }

    
    /**
     * Sets the model and the cache through PresenterInjector before returning, so the caller
     * receives a presenter with both already in place.
     */
    public static TemporaryPresenter newPresenterInstance(Provider<TemporaryModel> modelProvider, Provider<UserSession> cacheProvider) {
        TemporaryPresenter result = new TemporaryPresenter();
        PresenterInjector.setModel(result, modelProvider.get());
        PresenterInjector.setCache(result, cacheProvider.get());
        return result;
    }

    
    /**
     * Returns a presenter with neither model nor cache injected.
     */
    public static TemporaryPresenter newEmptyPresenter() {
        return new TemporaryPresenter();
    }
}
