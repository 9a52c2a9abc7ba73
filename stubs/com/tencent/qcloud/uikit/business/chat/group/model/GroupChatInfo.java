// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// what a new group is made of.
package com.tencent.qcloud.uikit.business.chat.group.model;

import java.util.List;

public class GroupChatInfo {

    private String chatName;

    private String groupName;

    private List<GroupMemberInfo> memberDetails;

    private String groupType;

    private int joinType;

    private String notice;

    private String iconUrl;

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatName() {
        return chatName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setMemberDetails(List<GroupMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }

    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
