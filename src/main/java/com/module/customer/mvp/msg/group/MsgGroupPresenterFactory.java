package com.module.customer.mvp.msg.group;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgGroupPresenterFactory implements Factory<MsgGroupPresenter> {
    private Provider<MsgGroupModel> modelProvider;

    private Provider<UserSession> cacheProvider;

    public MsgGroupPresenterFactory(Provider<MsgGroupModel> modelProvider,
            Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public MsgGroupPresenter get() {
        return provideInstance();
    }

    public MsgGroupPresenter provideInstance() {
        return newInstance(modelProvider, cacheProvider);
    }

    public static MsgGroupPresenter newInstance(Provider<MsgGroupModel> modelProvider,
            Provider<UserSession> cacheProvider) {
        MsgGroupPresenter instance = new MsgGroupPresenter();
        PresenterInjector.setModel(instance, modelProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        return instance;
    }

    public static MsgGroupPresenter newInstance() {
        return new MsgGroupPresenter();
    }
}
