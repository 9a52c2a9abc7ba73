/*
 * Lists the user's chat sessions in a session panel, with each session icon loaded by Picasso when
 * its URL is non-empty. Some sessions are hidden: the user's own id and, for customers, the tailor
 * id from the customer session. Clicking a session opens ChatActivity with the peer, title and a
 * group flag, then refreshes the list after a short delay.
 */
package com.module.common.mvp.chat.session;

import android.view.View;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseActivity;
import com.base.core.cache.LoginBean;
import com.base.core.cache.UserSession;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.google.common.base.Strings;
import com.module.common.R;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.squareup.picasso.Picasso;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.view.DynamicSessionIconView;
import com.tencent.qcloud.uikit.business.session.view.SessionPanel;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener;
import com.tencent.qcloud.uikit.common.widget.gatherimage.SynthesizedImageView;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class ChatListActivity extends BaseActivity implements ToolbarHost, SessionClickListener {

    @Inject
    UserSession userCache;
    @BindView(R.id.session_panel)
    SessionPanel sessionPanel;

    @Override
    protected int getLayoutId() {
        return R.layout.act_chat_session;
    }

    @Override
    protected void initViews() {
        sessionPanel.mTitleBar.setVisibility(View.GONE);
        sessionPanel.setSessionClick(this);
        sessionPanel.setSessionIconInvoke(new DynamicSessionIconView() {
            @Override
            public void parseInformation(Object object) {
                loadSessionIcon((SessionInfo) object);
            }

            public void loadSessionIcon(SessionInfo sessionInfo) {
                // Sessions without an icon URL keep whatever the icon view already shows.
                if(!Strings.isNullOrEmpty(sessionInfo.getIconUrl()))
                    Picasso.with(ChatListActivity.this)
                            .load(sessionInfo.getIconUrl())
                            .into((SynthesizedImageView) mContainer.findViewById(R.id.profile_icon));
            }
        });
        // Sessions hidden from the list
        Set<String> hideList = new HashSet<>(2);
        // Converted to text so it sits beside the string peer ids in the set.
        hideList.add(String.valueOf(userCache.getId()));
        // Only customers also hide their tailor's session.
        if(userCache.getRole()==LoginBean.ROLE_CUSTOMER) {
            hideList.add(userCache.getCustomerSession().getTailorId());
        }
        sessionPanel.setHideList(hideList);

        sessionPanel.initDefault();
    }

    // 点击跳转聊天界面
    @Override
    public void onSessionClick(SessionInfo sessionInfo) {
        // Both branches pass keys "id", "bundle_data" and "bundle_data2" with peer, title and the
        // group flag; they differ only in that flag.
        if (sessionInfo.isGroup()) {
            ActivityLauncher.startActivityWithBundle(this,
                    ChatActivity.class,
                    BundleBuilder.of("id","bundle_data","bundle_data2", sessionInfo.getPeer(), sessionInfo.getTitle(), true));
        } else {
            ActivityLauncher.startActivityWithBundle(this,
                    ChatActivity.class,
                    BundleBuilder.of("id","bundle_data","bundle_data2", sessionInfo.getPeer(), sessionInfo.getTitle(), false));
        }
        // Posted to the panel's UI thread queue with a 500 ms delay instead of refreshing during
        // the click.
        sessionPanel.postDelayed(ChatListActivity.this::refreshSessions,500);
    }

    // 刷新会话列表
    private void refreshSessions() {
        sessionPanel.refresh();
    }
}
