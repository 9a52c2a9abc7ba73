// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// the open group chat, and group creation (the new group gets a "group created" tip message; the
// callback receives that message's row, whose peer is the new group id).
package com.tencent.qcloud.uikit.business.chat.group.model;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.business.chat.model.BaseChatManager;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GroupChatManager extends BaseChatManager {

    private static final GroupChatManager INSTANCE = new GroupChatManager();

    public static GroupChatManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected TIMConversationType getType() {
        return TIMConversationType.Group;
    }

    public void destroyGroupChat() {
        destroy();
    }

    public void createGroupChat(GroupChatInfo info, IUIKitCallBack callBack) {
        List<String> accounts = new ArrayList<>();
        for (GroupMemberInfo member : info.getMemberDetails()) {
            accounts.add(member.getAccount());
        }
        TIMGroupManager.getInstance().createGroup(info.getGroupType(), accounts, info.getGroupName(),
                new TIMValueCallBack<String>() {
                    @Override
                    public void onError(int code, String desc) {
                        callBack.onError("createGroup", code, desc);
                    }

                    @Override
                    public void onSuccess(String groupId) {
                        sendCreatedTip(groupId, info, callBack);
                    }
                });
    }

    private void sendCreatedTip(String groupId, GroupChatInfo info, IUIKitCallBack callBack) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(MessageInfoUtil.GROUP_CREATE.getBytes(StandardCharsets.UTF_8));
        elem.setDesc(TIMManager.getInstance().getLoginUser() + "创建群组" + info.getChatName());
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError("createGroup", code, desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                callBack.onSuccess(MessageInfoUtil.TIMMessage2MessageInfo(sent, true));
            }
        });
    }
}
