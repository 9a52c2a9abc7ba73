/*
 * Shows a group chat in a GroupChatPanel bound from the layout. Once the activity is created, it
 * reads the chat id from the fragment arguments and then configures the panel. The panel gets a
 * custom avatar view loaded through Glide, a hidden title bar, its default setup, the
 * CustomMessageAdapter and, last, the chat id.
 */
package com.module.common.mvp.chat.chat.group;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.base.core.base.mvp.BaseFragment;
import com.base.core.glide.GlideUtils;
import com.base.core.glide.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.module.common.R;
import com.module.common.mvp.chat.chat.CustomMessageAdapter;
import com.tencent.qcloud.uikit.business.chat.group.view.GroupChatPanel;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.view.DynamicChatUserIconView;

public class GroupChatFragment extends BaseFragment {

    @BindView(R.id.chat_panel)
    GroupChatPanel chatPanel;

    private String chatId;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_chat_group;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        Bundle data = getArguments();
        // The assert runs only when assertions are enabled. Otherwise a fragment without arguments
        // fails with a NullPointerException on the next line.
        assert data != null;

        // The chat id comes from the "id" argument and is null if that key is absent.
        chatId = data.getString("id");

        setupChatPanel();
    }

    private void setupChatPanel() {
        // The adapter hands this view a MessageInfo through invokeInformation, and
        // parseInformation loads that message's sender portrait into the profile_icon found inside
        // mContainer.
        DynamicChatUserIconView userIconView = new DynamicChatUserIconView() {
            @Override
            public void parseInformation(Object information) {
                MessageInfo info = (MessageInfo) information;
                loadSenderIcon(info);
            }

            public void loadSenderIcon(MessageInfo info) {
                // Glide is tied to this fragment, so loads follow its lifecycle. A failed load
                // shows img_default_portrait.
                GlideUtils.with(GroupChatFragment.this)
                        .load(info.getSenderPortrait())
                        .error(R.drawable.img_default_portrait)
                        .into(new ImageViewTarget<Drawable>((ImageView) mContainer.findViewById(R.id.profile_icon)) {

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                view.setImageDrawable(resource);
                            }
                        });
            }
        };

        // The icon radius value is passed through as given.
        userIconView.setIconRadius(25);
        // The icon view is installed on the chat list before initDefault and before the adapter is
        // set.
        chatPanel.mChatList.setUserChatIcon(userIconView);

        chatPanel.getTitleBar().setVisibility(View.GONE);
        chatPanel.initDefault();
        chatPanel.setChatAdapter(new CustomMessageAdapter());
        // The chat id read in onActivityCreated is handed to the panel last, after the adapter and
        // icon view are in place.
        chatPanel.setBaseChatId(chatId);
    }
}
