// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// the open one-to-one chat.
package com.tencent.qcloud.uikit.business.chat.c2c.model;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.uikit.business.chat.model.BaseChatManager;

public class C2CChatManager extends BaseChatManager {

    private static final C2CChatManager INSTANCE = new C2CChatManager();

    public static C2CChatManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected TIMConversationType getType() {
        return TIMConversationType.C2C;
    }

    public void destroyC2CChat() {
        destroy();
    }
}
