/*
 * Creates ModulesPresenter for Dagger. It installs a model and a session from its providers
 * through PresenterInjector, because the presenter's constructor takes no arguments.
 */
package com.module.customer.mvp.modules;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModulesPresenter_Factory implements Factory {
    private Provider<ModulesModel> modelProvider;
    private Provider<UserSession> cacheProvider;

    public ModulesPresenter_Factory(Provider<ModulesModel> modelProvider,
            Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public ModulesPresenter create() {
        return newInstance(modelProvider, cacheProvider);
    }

    /**
     * Each call fetches a model and a session from the providers, and the new presenter keeps
     * whatever instances they return.
     */
    public static ModulesPresenter newInstance(Provider<ModulesModel> model, Provider<UserSession> cache) {
        ModulesPresenter instance = new ModulesPresenter();
        PresenterInjector.setModel(instance, model.get());
        PresenterInjector.setCache(instance, cache.get());
        return instance;
    }

    /**
     * Returns a presenter with no model and no session installed.
     */
    public static ModulesPresenter newEmptyInstance() {
        return new ModulesPresenter();
    }
}
