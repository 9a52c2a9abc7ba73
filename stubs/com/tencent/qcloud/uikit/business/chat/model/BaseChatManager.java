// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// the open chat of one kind (C2C or group): its conversation and rows, history on open, new and sent
// messages appended, read marks set while it is open.
package com.tencent.qcloud.uikit.business.chat.model;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChatManager {

    private static final int HISTORY_COUNT = 20;

    protected TIMConversation conversation;

    private final List<MessageInfo> messages = new ArrayList<>();

    private Runnable changeListener;

    protected abstract TIMConversationType getType();

    /** Opens the login user's conversation with peer: loads its latest messages and marks them read. */
    public void setCurrentChat(String peer) {
        conversation = TIMManager.getInstance().getConversation(getType(), peer);
        messages.clear();
        conversation.getMessage(HISTORY_COUNT, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> history) {
                for (int i = history.size() - 1; i >= 0; i--) {
                    add(history.get(i));
                }
            }
        });
        conversation.setReadMessage(null, null);
        changed();
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    public String getPeer() {
        return conversation == null ? null : conversation.getPeer();
    }

    public void setChangeListener(Runnable changeListener) {
        this.changeListener = changeListener;
    }

    /** Shows msg in the open chat when conv is the open conversation's peer. */
    public void addNewMessage(TIMConversation conv, TIMMessage msg) {
        if (conversation == null || conv == null || !conv.getPeer().equals(conversation.getPeer())) {
            return;
        }
        MessageInfo info = add(msg);
        if (info != null) {
            info.setPeer(conv.getPeer());
        }
        changed();
    }

    /** Messages the IM received: those of the open conversation are shown and marked read. */
    public void onNewMessages(List<TIMMessage> msgs) {
        if (conversation == null) {
            return;
        }
        boolean added = false;
        for (TIMMessage msg : msgs) {
            if (msg.getConversation() == conversation) {
                add(msg);
                added = true;
            }
        }
        if (added) {
            conversation.setReadMessage(null, null);
            changed();
        }
    }

    /** Sends text to the open conversation and shows it once sent. */
    public void sendTextMessage(String text, IUIKitCallBack callBack) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError("sendMessage", code, desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                MessageInfo info = add(sent);
                changed();
                callBack.onSuccess(info);
            }
        });
    }

    protected void destroy() {
        conversation = null;
        messages.clear();
        changeListener = null;
    }

    private MessageInfo add(TIMMessage msg) {
        MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(msg, getType() == TIMConversationType.Group);
        if (info != null) {
            messages.add(info);
        }
        return info;
    }

    private void changed() {
        if (changeListener != null) {
            changeListener.run();
        }
    }
}
