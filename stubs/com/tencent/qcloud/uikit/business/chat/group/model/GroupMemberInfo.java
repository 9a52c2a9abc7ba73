// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// a group member by IM account.
package com.tencent.qcloud.uikit.business.chat.group.model;

public class GroupMemberInfo {

    private final String account;

    public GroupMemberInfo(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
