// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// a sender icon: a container with the image view profile_icon, drawn by the list's
// DynamicChatUserIconView (with its corner radius).
package com.tencent.qcloud.uikit.business.chat.view.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.view.DynamicChatUserIconView;
import com.tencent.qcloud.uikit.common.UIKitIds;

public class UserIconView extends FrameLayout {

    private final ImageView iconView;

    private DynamicChatUserIconView dynamicIconView;

    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        iconView.setId(UIKitIds.id(context, "profile_icon"));
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDynamicIconView(DynamicChatUserIconView dynamicIconView) {
        this.dynamicIconView = dynamicIconView;
        if (dynamicIconView != null && dynamicIconView.getIconRadius() > 0) {
            final int radius = dynamicIconView.getIconRadius();
            iconView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            iconView.setClipToOutline(true);
        }
    }

    /** Hands the row to the DynamicChatUserIconView, which draws into this container. */
    public void invokeInformation(MessageInfo info) {
        if (dynamicIconView != null) {
            dynamicIconView.setLayoutContainer(this);
            dynamicIconView.parseInformation(info);
        }
    }
}
