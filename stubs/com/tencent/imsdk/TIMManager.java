// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// the in-process IM: login user, every user's conversations keyed by type and peer, message listeners,
// offline push tokens. Callbacks run on the calling thread.
package com.tencent.imsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {

    static final int ERR_INVALID_PARAMETERS = 6017;

    static final int ERR_NOT_LOGGED_IN = 6014;

    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser = "";

    private TIMSdkConfig config;

    /** user id -> ("type:peer" -> conversation) */
    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    /** user id -> (business id -> token) */
    private final Map<String, Map<Long, String>> pushTokens = new HashMap<>();

    private TIMOfflinePushListener offlinePushListener;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        this.config = config;
        return true;
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "identifier or userSig is empty");
            return;
        }
        loginUser = identifier;
        callback.onSuccess();
    }

    public void logout(TIMCallBack callback) {
        loginUser = "";
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The logged-in user's id, "" when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    /** The login user's conversation of this type with this peer; the same one on every call. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversationOf(loginUser, type, peer);
    }

    /** The login user's conversations. */
    public synchronized List<TIMConversation> getConversationList() {
        Map<String, TIMConversation> mine = conversations.get(loginUser);
        return mine == null ? new ArrayList<>() : new ArrayList<>(mine.values());
    }

    synchronized TIMConversation conversationOf(String owner, TIMConversationType type, String peer) {
        Map<String, TIMConversation> own = conversations.get(owner);
        if (own == null) {
            own = new HashMap<>();
            conversations.put(owner, own);
        }
        String key = type.name() + ":" + peer;
        TIMConversation conversation = own.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(owner, type, peer);
            own.put(key, conversation);
        }
        return conversation;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    void dispatch(List<TIMMessage> msgs) {
        for (TIMMessageListener listener : messageListeners) {
            listener.onNewMessages(msgs);
        }
    }

    /** Records the login user's vendor push token under its business id. */
    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callback) {
        if (loginUser.isEmpty()) {
            if (callback != null) {
                callback.onError(ERR_NOT_LOGGED_IN, "user not logged in");
            }
            return;
        }
        synchronized (this) {
            Map<Long, String> tokens = pushTokens.get(loginUser);
            if (tokens == null) {
                tokens = new HashMap<>();
                pushTokens.put(loginUser, tokens);
            }
            tokens.put(token.getBussid(), token.getToken());
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        this.offlinePushListener = listener;
    }
}
