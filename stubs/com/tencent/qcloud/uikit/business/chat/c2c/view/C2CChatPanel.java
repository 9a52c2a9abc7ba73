// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// the one-to-one chat screen.
package com.tencent.qcloud.uikit.business.chat.c2c.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.uikit.business.chat.c2c.model.C2CChatManager;
import com.tencent.qcloud.uikit.business.chat.model.BaseChatManager;
import com.tencent.qcloud.uikit.business.chat.view.ChatPanel;

public class C2CChatPanel extends ChatPanel {

    public C2CChatPanel(Context context) {
        super(context);
    }

    public C2CChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BaseChatManager getChatManager() {
        return C2CChatManager.getInstance();
    }
}
