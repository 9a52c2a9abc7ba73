/*
 * Builds a ChatPresenter for dependency injection. Each get() creates a new presenter with the
 * no-argument constructor, then sets its model and user session through PresenterInjector, taking
 * each from its provider at that moment.
 */
package com.module.common.mvp.chat.chat;

import javax.inject.Provider;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

/**
 * Creates a {@link ChatPresenter} and injects its model and cache.
 */
public final class ChatPresenterFactory implements dagger.internal.Factory<ChatPresenter> {

    private Provider<ChatModel> modelProvider;
    private Provider<UserSession> cacheProvider;

    public ChatPresenterFactory(Provider<ChatModel> modelProvider, Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ChatPresenter get() {
        return getChatPresenter();
    }

    public ChatPresenter getChatPresenter() {
        return ChatPresenterFactory.createChatPresenter(modelProvider, cacheProvider);
    }


    public static ChatPresenter createChatPresenter(Provider<ChatModel> modelProvider, Provider<UserSession> cacheProvider) {
        // The presenter exists before its model and cache are assigned, so its constructor cannot
        // use either of them. The model is set first, then the cache.
        ChatPresenter instance = newChatPresenter();
        PresenterInjector.setModel(instance, modelProvider.get());
        PresenterInjector.setCache(instance, cacheProvider.get());
        return instance;
    }

    public static ChatPresenter newChatPresenter() {
        return new ChatPresenter();
    }
}
