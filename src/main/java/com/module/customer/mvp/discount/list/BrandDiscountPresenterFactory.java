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
    private Provider<BrandDiscountModel> viewProvider;

    private Provider<UserSession> cacheProvider;

    public BrandDiscountPresenterFactory(Provider<BrandDiscountModel> viewProvider,
            Provider<UserSession> cacheProvider) {
        this.viewProvider = viewProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public BrandDiscountPresenter get() {
        return getPresenter();
    }

    public BrandDiscountPresenter getPresenter() {
        return createPresenter(viewProvider, cacheProvider);
    }

    /**
     * Each call builds a new presenter, then sets its model and cache in that order, querying each
     * provider exactly once.
     */
    public static BrandDiscountPresenter createPresenter(Provider<BrandDiscountModel> viewProvider, Provider<UserSession> cacheProvider) {
        BrandDiscountPresenter instance = newPresenter();
        PresenterInjector.setModel(instance, viewProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        return instance;
    }

    /**
     * Plain constructor call; model and cache are still unset on the returned instance.
     */
    public static BrandDiscountPresenter newPresenter() {
        return new BrandDiscountPresenter();
    }
}
