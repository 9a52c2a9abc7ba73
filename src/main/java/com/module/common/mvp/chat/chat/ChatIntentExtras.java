/*
 * Reads the chat's launch parameters from the ChatActivity intent: the "id" string and the
 * "bundle_data2" group flag, which defaults to false.
 */
package com.module.common.mvp.chat.chat;

public abstract class ChatIntentExtras {

    static String getChatId(ChatActivity chatActivity) {
        return chatActivity.getIntent().getStringExtra("id");
    }

    static boolean isGroupChat(ChatActivity chatActivity) {
        return chatActivity.getIntent().getBooleanExtra("bundle_data2", false);
    }
}
