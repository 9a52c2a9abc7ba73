/*
 * Builds PayOrderPresenter for the Dagger graph. It constructs the presenter, then sets its model
 * and user session through PresenterInjector, taking a model from the model provider on each call.
 */
package com.module.butler.mvp.order.create.type.pay;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOrderPresenterFactory implements Factory {
    private Provider<PayOrderModelImpl> modelProvider;

    private Provider<UserSession> cacheProvider;

    public PayOrderPresenterFactory(Provider<PayOrderModelImpl> modelProvider,
            Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public PayOrderPresenter createPresenter() {
        return newInstance(modelProvider, cacheProvider);
    }

    public static PayOrderPresenter newInstance(Provider<PayOrderModelImpl> modelProvider,
            Provider<UserSession> cacheProvider) {
        PayOrderPresenter instance = new PayOrderPresenter();
        PresenterInjector.setModel(instance, modelProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        return instance;
    }

    /**
     * Returns a presenter with no model or session set.
     */
    public static PayOrderPresenter create() {
        return new PayOrderPresenter();
    }
}
