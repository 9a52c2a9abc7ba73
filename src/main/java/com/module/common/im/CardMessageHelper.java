/*
 * Sends a card bean as a one-to-one custom IM message to cardBean.targetImId. The whole bean is
 * Gson-serialized into the element's data, with naviTitle bytes as its extension and title as its
 * description. If addElement fails, nothing is sent. Otherwise the send result is logged. A
 * successful send is posted on the default EventBus as a ConversationMessageEvent, and the
 * optional callback receives the same success or error.
 */
package com.module.common.im;

import com.base.core.util.LogUtils;
import com.google.gson.Gson;
import com.module.common.bean.BaseCardBean;
import com.module.common.eventbus.ConversationMessageEvent;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

public class CardMessageHelper {

    /**
     * 发送卡片消息
     */
    public static void sendCardMessage(BaseCardBean cardBean, TIMValueCallBack<TIMMessage> callback) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C,
                cardBean.targetImId);
        TIMMessage timMessage = new TIMMessage();
        // The entire bean, targetImId included, becomes the payload, so a receiver reads back the
        // same JSON fields.
        final String payload = new Gson().toJson(cardBean);
        TIMCustomElem timCustomElem = new TIMCustomElem();
        // getBytes uses the platform default charset, which on Android is UTF-8.
        timCustomElem.setData(payload.getBytes());
        // naviTitle is dereferenced here, so it must be non-null before the message is built.
        timCustomElem.setExt(cardBean.naviTitle.getBytes());
        timCustomElem.setDesc(cardBean.title);
        // If the element cannot be added, nothing is sent and callback gets onError with the
        // code returned by addElement.
        int addCode = timMessage.addElement(timCustomElem);
        if (addCode != 0) {
            LogUtils.logDebug("conversation", "add element failed. code: " + addCode);
            if (callback != null) {
                callback.onError(addCode, "add element failed");
            }
            return;
        }
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.logDebug("conversation", "send message failed. code: "
                        + code + " errmsg: " + desc);
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                onSendSucceeded(timMessage);
            }

            public void onSendSucceeded(TIMMessage timMessage) {
                LogUtils.logInfo("conversation", "SendMsg ok");
                // The event is posted before the caller's callback is invoked, and it carries the
                // conversation captured at the start of the method.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationMessageEvent(timMessage, conversation));
                if (callback != null) {
                    callback.onSuccess(timMessage);
                }
            }
        });
    }

}
