/*
 * Builds StorePresenter objects for injection, setting the model and user session through
 * PresenterInjector on each provide call; create returns a presenter with neither set.
 */
package com.module.customer.mvp.store.list;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Raw Factory type, so get returns Object and delegates to provide.
 */
public final class StorePresenterFactory implements Factory {
    private Provider<StoreModel> modelProvider;

    private Provider<UserSession> cacheProvider;

    public StorePresenterFactory(Provider<StoreModel> modelProvider,
            Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override    public Object get() {
        return provide();
    }

    public StorePresenter provide() {  
    return newInstance(modelProvider,cacheProvider);  
  }

    /**
     * Calls get on both providers for every presenter built.
     */
    public static StorePresenter newInstance(Provider<StoreModel> modelProvider,Provider<UserSession> cacheProvider) {  
    StorePresenter instance = new StorePresenter();
    
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;  
  }

    public static StorePresenter create() {  
    return new StorePresenter();  
  }
}
