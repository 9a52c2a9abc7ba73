/*
 * Builds SettingPresenter objects for dependency injection. get and create pass the three
 * providers to createWithMembers. That method sets the model and cache through PresenterInjector,
 * and the user LiveData through SettingPresenterInjector. createPresenter returns a bare presenter
 * with none of these set.
 */
package com.module.customer.mvp.setting.normal;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.module.customer.livedata.CustomerUserLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {

    private Provider<SettingModel> modelProvider;
    private Provider<UserSession> cacheProvider;

    private Provider<CustomerUserLiveData> userLiveDataProvider;

    public SettingPresenterFactory(Provider<SettingModel> modelProvider, Provider<UserSession> cacheProvider, Provider<CustomerUserLiveData> userLiveDataProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
        this.userLiveDataProvider = userLiveDataProvider;
    }

    @Override public SettingPresenter get() {
        return create();
    }

    public SettingPresenter create() {
        return createWithMembers(modelProvider, cacheProvider, userLiveDataProvider);

    }

    // Provides all members injection
    public static SettingPresenter createWithMembers(Provider<SettingModel> modelProvider, Provider<UserSession> cacheProvider, Provider<CustomerUserLiveData> userLiveDataProvider) {
        SettingPresenter instance = new SettingPresenter();
        PresenterInjector.setModel(instance, modelProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        // PresenterInjector only sets shared members, so this presenter's own LiveData field needs
        // its own injector.
        SettingPresenterInjector.injectLiveData(instance, userLiveDataProvider.get());

        return instance;
    }

    // Provides no members injection
    public static SettingPresenter createPresenter() {
        // The model, cache and LiveData stay unset, yet onCreate and every edit method depend on
        // them.
        return new SettingPresenter();
    }

}
