/*
 * Supplies a Boolean for dependency injection by reading the group-chat flag from the chat
 * activity's intent. Each get() asks the activity provider for the current activity and delegates
 * to ChatIntentExtras, so the flag is read again on every call.
 */
package com.module.common.mvp.chat.chat;

import javax.inject.Provider;

/**
 * Provides the boolean extra "bundle_data2" of the chat activity's intent.
 */
public final class BundleFlagFactory implements dagger.internal.Factory<Boolean> {

    private final Provider<ChatActivity> activityProvider;

    public BundleFlagFactory(Provider<ChatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Boolean get() {
        return isGroupChat();
    }

    public Boolean isGroupChat() {
        return BundleFlagFactory.isGroupChat(activityProvider);
    }

    public static Boolean isGroupChat(Provider<ChatActivity> activityProvider) {
        return isGroupChat(activityProvider.get());
    }

    public static BundleFlagFactory create(Provider<ChatActivity> activityProvider) {
        return new BundleFlagFactory(activityProvider);
    }

    /**
     * Yields false when the intent has no "bundle_data2" extra, since ChatIntentExtras passes
     * false as the default.
     */
    public static boolean isGroupChat(ChatActivity chatActivity) {
        return ChatIntentExtras.isGroupChat(chatActivity);
    }
}
