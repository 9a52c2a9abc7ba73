/*
 * Builds a BrandDiscountPresenter for Dagger. Each get() creates a new presenter and then sets its
 * model and UserSession through PresenterInjector, taking a fresh value from each provider on
 * every call. The static createPresenter and newPresenter run the same steps without a factory
 * instance.
 */
package com.module.customer.mvp.discount.list;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * mvp创建类
 */
public final class BrandDiscountPresenterFactory
    implements Factory<BrandDiscountPresenter> {
    private Provider<BrandDiscountModel> modelProvider;

    private Provider<UserSession> cacheProvider;

    public BrandDiscountPresenterFactory(Provider<BrandDiscountModel> modelProvider,
            Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public BrandDiscountPresenter get() {
        return getPresenter();
    }

    public BrandDiscountPresenter getPresenter() {
        return createPresenter(modelProvider, cacheProvider);
    }

    /**
     * The presenter is constructed first and only then given its model and cache, so its
     * constructor cannot use either.
     */
    public static BrandDiscountPresenter createPresenter(Provider<BrandDiscountModel> modelProvider, Provider<UserSession> cacheProvider) {
        BrandDiscountPresenter instance = newPresenter();
        PresenterInjector.setModel(instance, modelProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        return instance;
    }

    public static BrandDiscountPresenter newPresenter() {
        return new BrandDiscountPresenter();
    }
}
