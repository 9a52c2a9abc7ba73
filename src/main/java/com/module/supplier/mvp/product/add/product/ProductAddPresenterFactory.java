/*
 * Builds ProductAddPresenter for dependency injection. Each get call makes a new presenter, sets
 * its model and user session through PresenterInjector and its AppAreaLiveData through
 * ProductAddPresenterInjector, and pulls each value from its provider. newPresenter returns a
 * presenter with none of these set.
 */
package com.module.supplier.mvp.product.add.product;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.supplier.livedata.AppAreaLiveData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductAddPresenterFactory implements Factory {
    private Provider<ProductAddModel> modelProvider;
    private Provider<UserSession> cacheProvider;
    private Provider<AppAreaLiveData> areaProvider;

    public ProductAddPresenterFactory(Provider<ProductAddModel> modelProvider,
            Provider<UserSession> cacheProvider, Provider<AppAreaLiveData> areaProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
        this.areaProvider = areaProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ProductAddPresenter newInstance() {
        return injectPresenter(modelProvider, cacheProvider, areaProvider);
    }

    public static ProductAddPresenter injectPresenter(Provider<ProductAddModel> modelProvider,
            Provider<UserSession> cacheProvider, Provider<AppAreaLiveData> areaProvider) {
        ProductAddPresenter instance = new ProductAddPresenter();
        PresenterInjector.setModel(instance, modelProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        ProductAddPresenterInjector.injectAreaLiveData(instance, areaProvider.get());
        return instance;
    }

    public static ProductAddPresenter newPresenter() {
        return new ProductAddPresenter();
    }
}
