/*
 * Builds a PublishPresenter with the no-argument constructor, then sets its model and user session
 * through PresenterInjector. Each get() takes a model from the provider and returns a new
 * presenter. createEmpty skips both setters.
 */
package com.module.butler.mvp.order.create.normal;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishPresenterFactory implements Factory<PublishPresenter> {
    private Provider<PublishModel> modelProvider;
    private Provider<UserSession> cacheProvider;

    public PublishPresenterFactory(Provider<PublishModel> modelProvider,
            Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public PublishPresenter get() {
        return createPresenter(modelProvider, cacheProvider);
    }

    public static PublishPresenter createPresenter(Provider<PublishModel> modelProvider,
                                                   Provider<UserSession> cacheProvider) {
        // The model is set before the cache, and both are set before the presenter is returned.
        PublishPresenter presenter = new PublishPresenter();
        PresenterInjector.setModel(presenter, modelProvider.get());
        PresenterInjector.setCache(presenter, cacheProvider.get());
        return presenter;
    }

    /**
     * The model and cache stay unset, so calling onCreate on this instance would dereference a
     * null model.
     */
    public static PublishPresenter createEmpty() {
        return new PublishPresenter();
    }
}
