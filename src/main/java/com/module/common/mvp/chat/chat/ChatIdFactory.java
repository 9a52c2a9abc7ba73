/*
 * Supplies the chat id string for dependency injection. Each get() fetches the current activity
 * from the provider and reads the intent's "id" extra through ChatIntentExtras.
 */
package com.module.common.mvp.chat.chat;

import javax.inject.Provider;

/**
 * Provides the chat id taken from the chat activity's intent.
 */
public final class ChatIdFactory implements dagger.internal.Factory<String> {

    private final Provider<ChatActivity> activityProvider;

    public ChatIdFactory(Provider<ChatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        return getChatId();
    }

    public String getChatId() {
        return ChatIdFactory.getChatId(activityProvider);
    }

    public static String getChatId(Provider<ChatActivity> activityProvider) {
        return getChatId(activityProvider.get());
    }

    public static ChatIdFactory create(Provider<ChatActivity> activityProvider) {
        return new ChatIdFactory(activityProvider);
    }

    public static String getChatId(ChatActivity chatActivity) {
        // checkNotNull throws a NullPointerException with this message when the intent has no "id"
        // extra, so a chat screen opened without an id fails at injection instead of receiving a
        // null id.
        return dagger.internal.Preconditions.checkNotNull(ChatIntentExtras.getChatId(chatActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
