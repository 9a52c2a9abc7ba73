// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// the app's hook that draws a session icon: parseInformation gets the row's SessionInfo, mContainer is
// the icon container holding the SynthesizedImageView with id profile_icon.
package com.tencent.qcloud.uikit.business.session.view;

import android.view.ViewGroup;

public abstract class DynamicSessionIconView {

    protected ViewGroup mContainer;

    public abstract void parseInformation(Object information);

    public void setLayoutContainer(ViewGroup container) {
        this.mContainer = container;
    }
}
