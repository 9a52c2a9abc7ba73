/*
 * Builds a GroupChatInfo for a new chat-room group and hands it to the UI kit's GroupChatManager,
 * which reports the result through callback.
 */
package com.module.common.im;

import com.tencent.qcloud.uikit.business.chat.group.model.GroupChatInfo;
import com.tencent.qcloud.uikit.business.chat.group.model.GroupChatManager;
import com.tencent.qcloud.uikit.business.chat.group.model.GroupMemberInfo;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

import java.util.List;

public class GroupChatHelper {

    /**
     * 新建群聊
     *
     * @param members   群成员
     * @param groupName 聊天名称
     * @param iconUrl   群头像地址
     * @param callback  结果回调
     */
    public static void createGroupChat(List<GroupMemberInfo> members, String groupName, String iconUrl,
                                        IUIKitCallBack callback) {
        GroupChatInfo info = new GroupChatInfo();
        // groupName is used both as the chat name and as the group name. The join type is 0 and
        // the notice is empty.
        info.setChatName(groupName);
        info.setGroupName(groupName);
        info.setMemberDetails(members);
        info.setGroupType("ChatRoom");
        info.setJoinType(0);
        info.setNotice("");
        info.setIconUrl(iconUrl);
        GroupChatManager.getInstance().createGroupChat(info, callback);
    }

}
