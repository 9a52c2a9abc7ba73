// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// turns an IM message into a chat row: text -> 0, a group-creation tip -> 0x101, any other custom
// element (the app's cards) -> 128.
package com.tencent.qcloud.uikit.business.chat.model;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {

    /** Data of the custom element the kit sends when it creates a group. */
    public static final String GROUP_CREATE = "group_create";

    /** Null for a null message or one without elements. */
    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        if (msg == null || msg.getElementCount() == 0) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setGroup(isGroup);
        info.setSelf(msg.isSelf());
        info.setFromUser(msg.getSender());
        if (msg.getConversation() != null) {
            info.setPeer(msg.getConversation().getPeer());
        }
        TIMElem elem = msg.getElement(0);
        if (elem instanceof TIMTextElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMCustomElem) {
            TIMCustomElem custom = (TIMCustomElem) elem;
            if (GROUP_CREATE.equals(new String(custom.getData(), StandardCharsets.UTF_8))) {
                info.setMsgType(MessageInfo.MSG_TYPE_GROUP_CREATE);
                info.setExtra(custom.getDesc());
            } else {
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra(custom.getDesc() == null || custom.getDesc().isEmpty() ? "[自定义消息]" : custom.getDesc());
            }
        } else {
            info.setMsgType(-1);
        }
        return info;
    }
}
