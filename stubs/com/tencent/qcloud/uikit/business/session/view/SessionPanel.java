// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// the session list screen: title bar and one row per session (icon, title, last message, unread count);
// reloads when messages arrive.
package com.tencent.qcloud.uikit.business.session.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.model.SessionManager;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener;
import com.tencent.qcloud.uikit.common.UIKitIds;
import com.tencent.qcloud.uikit.common.widget.gatherimage.SynthesizedImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SessionPanel extends LinearLayout {

    public TextView mTitleBar;

    private final ListView sessionList;

    private final SessionAdapter adapter = new SessionAdapter();

    private SessionClickListener sessionClick;

    private DynamicSessionIconView sessionIconInvoke;

    private Set<String> hideList = new HashSet<>();

    private final TIMMessageListener messageListener = msgs -> {
        post(this::refresh);
        return false;
    };

    public SessionPanel(Context context) {
        this(context, null);
    }

    public SessionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TextView(context);
        mTitleBar.setGravity(Gravity.CENTER);
        mTitleBar.setText("会话");
        mTitleBar.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        sessionList = new ListView(context);
        sessionList.setAdapter(adapter);
        sessionList.setOnItemClickListener((parent, view, position, id) -> {
            if (sessionClick != null) {
                sessionClick.onSessionClick(adapter.getItem(position));
            }
        });
        addView(sessionList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setSessionClick(SessionClickListener sessionClick) {
        this.sessionClick = sessionClick;
    }

    public void setSessionIconInvoke(DynamicSessionIconView sessionIconInvoke) {
        this.sessionIconInvoke = sessionIconInvoke;
    }

    /** Peers whose sessions are left out of the list. */
    public void setHideList(Set<String> hideList) {
        this.hideList = hideList;
    }

    public void initDefault() {
        refresh();
    }

    public void refresh() {
        adapter.setSessions(SessionManager.loadSessions(hideList));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TIMManager.getInstance().addMessageListener(messageListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        TIMManager.getInstance().removeMessageListener(messageListener);
        super.onDetachedFromWindow();
    }

    private class SessionAdapter extends BaseAdapter {

        private List<SessionInfo> sessions = new ArrayList<>();

        void setSessions(List<SessionInfo> sessions) {
            this.sessions = sessions;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return sessions.size();
        }

        @Override
        public SessionInfo getItem(int position) {
            return sessions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowHolder holder;
            if (convertView == null) {
                holder = new RowHolder(parent.getContext());
                convertView = holder.row;
                convertView.setTag(holder);
            } else {
                holder = (RowHolder) convertView.getTag();
            }
            SessionInfo info = getItem(position);
            holder.title.setText(info.getTitle());
            holder.lastMessage.setText(info.getLastMessage() == null || info.getLastMessage().getExtra() == null
                    ? "" : info.getLastMessage().getExtra().toString());
            holder.unread.setText(String.valueOf(info.getUnRead()));
            holder.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            if (sessionIconInvoke != null) {
                sessionIconInvoke.setLayoutContainer(holder.iconContainer);
                sessionIconInvoke.parseInformation(info);
            }
            return convertView;
        }
    }

    private static class RowHolder {

        final LinearLayout row;

        final FrameLayout iconContainer;

        final TextView title;

        final TextView lastMessage;

        final TextView unread;

        RowHolder(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (10 * density);
            int iconSize = (int) (44 * density);
            row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            iconContainer = new FrameLayout(context);
            SynthesizedImageView icon = new SynthesizedImageView(context);
            icon.setId(UIKitIds.id(context, "profile_icon"));
            iconContainer.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize));
            row.addView(iconContainer);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setPadding(pad, 0, pad, 0);
            title = new TextView(context);
            title.setTextColor(Color.BLACK);
            lastMessage = new TextView(context);
            lastMessage.setSingleLine(true);
            column.addView(title);
            column.addView(lastMessage);
            row.addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            unread.setPadding(pad / 2, 0, pad / 2, 0);
            row.addView(unread);
        }
    }
}
