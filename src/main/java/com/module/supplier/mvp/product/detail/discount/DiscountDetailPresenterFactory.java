/*
 * Builds the discount detail presenter. Each get creates a new presenter and sets on it the model
 * and user session taken from the two providers, so each presenter gets whatever model the model
 * provider returns at that time.
 */
package com.module.supplier.mvp.product.detail.discount;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountDetailPresenterFactory implements Factory<DiscountDetailPresenter> {
    private Provider<DiscountDetailModelImpl> modelProvider;

    private Provider<UserSession> cacheProvider;

    public DiscountDetailPresenterFactory(
            Provider<DiscountDetailModelImpl> modelProvider, Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public DiscountDetailPresenter get() {
        return newInstance(modelProvider, cacheProvider);
    }

    public static DiscountDetailPresenter newInstance(
            Provider<DiscountDetailModelImpl> modelProvider, Provider<UserSession> cacheProvider) {
        DiscountDetailPresenter instance = new DiscountDetailPresenter();
        PresenterInjector.setModel(instance, modelProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        return instance;
    }

    /**
     * Returns a presenter with no model or session set; both must be injected before it is used.
     */
    public static DiscountDetailPresenter create() {
        return new DiscountDetailPresenter();
    }
}
