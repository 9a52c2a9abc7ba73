// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// the app's hook that draws a sender's icon: parseInformation gets the row's MessageInfo, mContainer is
// the icon container holding the image view with id profile_icon.
package com.tencent.qcloud.uikit.business.chat.view;

import android.view.ViewGroup;

public abstract class DynamicChatUserIconView {

    protected ViewGroup mContainer;

    private int iconRadius;

    public abstract void parseInformation(Object information);

    public void setLayoutContainer(ViewGroup container) {
        this.mContainer = container;
    }

    public void setIconRadius(int iconRadius) {
        this.iconRadius = iconRadius;
    }

    public int getIconRadius() {
        return iconRadius;
    }
}
