// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// taps on chat rows.
package com.tencent.qcloud.uikit.business.chat.view;

import android.view.View;

import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;

public interface ChatListEvent {

    void onMessageClick(View view, int position, MessageInfo messageInfo);
}
