/*
 * Creates a new SettingPresenter on each get() call and fills in its model, user cache and user
 * live data. The model and cache are set through PresenterInjector, and the live data through
 * SettingPresenterInjector.
 */
package com.module.butler.mvp.set;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.butler.livedata.ButlerUserLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
    private Provider<SettingModel> modelProvider;

    private Provider<UserSession> cacheProvider;

    private Provider<ButlerUserLiveData> liveDataProvider;

    public SettingPresenterFactory(Provider<SettingModel> modelProvider,
            Provider<UserSession> cacheProvider, Provider<ButlerUserLiveData> liveDataProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
        this.liveDataProvider = liveDataProvider;
    }

    @Override
    public SettingPresenter get() {
        return create();
    }

    public SettingPresenter create() {
        return injectPresenter(modelProvider, cacheProvider, liveDataProvider);
    }

    public static SettingPresenter injectPresenter(Provider<SettingModel> modelProvider, Provider<UserSession> cacheProvider, Provider<ButlerUserLiveData> liveDataProvider) {
        // Each provider is read once here. With SettingModelFactory as the model provider, every
        // presenter gets its own new model.
        SettingPresenter instance = new SettingPresenter();
        PresenterInjector.setModel(instance, modelProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        SettingPresenterInjector.injectLiveData(instance, liveDataProvider.get());
        return instance;
    }

    /**
     * Returns a presenter with none of its three dependencies set.
     */
    public static SettingPresenter newPresenter() {
        return new SettingPresenter();
    }
}
