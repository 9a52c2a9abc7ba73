// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// builds the session list: every conversation of the login user that has a message, minus
// the hidden peers, newest first. Title: the group name, or the peer's nickname (else its id).
package com.tencent.qcloud.uikit.business.session.model;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SessionManager {

    public static List<SessionInfo> loadSessions(Set<String> hideList) {
        List<SessionInfo> sessions = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            TIMMessage last = conversation.getLastMsg();
            if (last == null || (hideList != null && hideList.contains(conversation.getPeer()))) {
                continue;
            }
            SessionInfo info = new SessionInfo();
            info.peer = conversation.getPeer();
            info.group = conversation.getType() == TIMConversationType.Group;
            info.unRead = conversation.getUnreadMessageNum();
            info.lastMessage = MessageInfoUtil.TIMMessage2MessageInfo(last, info.group);
            info.lastMessageTime = last.timestamp();
            if (info.group) {
                info.title = conversation.getGroupName();
                info.iconUrl = "";
            } else {
                fillFromProfile(info);
            }
            sessions.add(info);
        }
        Collections.sort(sessions, (a, b) -> Long.compare(b.lastMessageTime, a.lastMessageTime));
        return sessions;
    }

    private static void fillFromProfile(SessionInfo info) {
        info.title = info.peer;
        info.iconUrl = "";
        List<String> ids = new ArrayList<>(1);
        ids.add(info.peer);
        TIMFriendshipManager.getInstance().getUsersProfile(ids, false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                TIMUserProfile profile = profiles.get(0);
                if (profile.getNickName() != null && !profile.getNickName().isEmpty()) {
                    info.title = profile.getNickName();
                }
                info.iconUrl = profile.getFaceUrl();
            }
        });
    }
}
