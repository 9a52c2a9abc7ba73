/*
 * Builds PushMsgPresenter instances, giving each one a model and the user session from the
 * providers. Each get() call yields a new presenter with its own new model.
 */
package com.module.butler.mvp.msg.msg;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMsgPresenterFactory implements Factory<PushMsgPresenter> {
    private Provider<PushMsgModel> modelProvider;
    private Provider<UserSession> cacheProvider;

    public PushMsgPresenterFactory(Provider<PushMsgModel> modelProvider,
            Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public PushMsgPresenter get() {
        return newInstance(modelProvider, cacheProvider);
    }

    public static PushMsgPresenter newInstance(Provider<PushMsgModel> modelProvider, Provider<UserSession> cacheProvider) {
        // The model is set before the instance is returned, so onCreate can read model.bundleData.
        PushMsgPresenter instance = new PushMsgPresenter();
        PresenterInjector.setModel(instance, modelProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        return instance;
    }

    /**
     * Produces a presenter with no model or cache set.
     */
    public static PushMsgPresenter create() {
      return new PushMsgPresenter();
    }
}
