// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// the chat rows: position 0 is the list header, then one row per MessageInfo. Text rows are built here;
// view type = msgType (+1 for an own message in a divided list); tips (0x100 and up) are centred lines.
package com.tencent.qcloud.uikit.business.chat.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.view.ChatListEvent;
import com.tencent.qcloud.uikit.common.UIKitIds;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = -99;

    protected ChatListView mRecycleView;

    private List<MessageInfo> data = new ArrayList<>();

    public void setRecycleView(ChatListView recycleView) {
        this.mRecycleView = recycleView;
    }

    public void setDataSource(List<MessageInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    public MessageInfo getItem(int position) {
        return position == 0 ? null : data.get(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        MessageInfo info = getItem(position);
        if (info.getMsgType() < MessageInfo.MSG_TYPE_TIPS && info.isSelf() && mRecycleView.isDivided()) {
            return info.getMsgType() + 1;
        }
        return info.getMsgType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_HEADER) {
            View header = new View(context);
            header.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        if (viewType >= MessageInfo.MSG_TYPE_TIPS) {
            TextView tips = new TextView(context);
            tips.setGravity(Gravity.CENTER);
            tips.setTextColor(Color.GRAY);
            tips.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new TipsHolder(tips);
        }
        return new TextHolder(textRow(context, viewType % 2 == 1));
    }

    private static View textRow(Context context, boolean self) {
        float density = context.getResources().getDisplayMetrics().density;
        int iconSize = (int) (40 * density);
        int pad = (int) (8 * density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(self ? Gravity.END : Gravity.START);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        UserIconView icon = new UserIconView(context);
        icon.setId(UIKitIds.id(context, "user_icon_view"));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, pad, 0);
        TextView name = new TextView(context);
        name.setId(UIKitIds.id(context, "user_name_tv"));
        TextView content = new TextView(context);
        content.setId(UIKitIds.id(context, "msg_content_fl"));
        content.setTextColor(Color.BLACK);
        content.setBackgroundColor(self ? 0xFFB2E281 : 0xFFFFFFFF);
        content.setPadding(pad, pad, pad, pad);
        column.addView(name);
        column.addView(content);
        if (self) {
            row.addView(column);
            row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        } else {
            row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            row.addView(column);
        }
        return row;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            return;
        }
        MessageInfo info = getItem(position);
        if (holder instanceof TipsHolder) {
            ((TextView) holder.itemView).setText(String.valueOf(info.getExtra()));
            return;
        }
        BaseChatHolder chatHolder = (BaseChatHolder) holder;
        chatHolder.userIcon.setDynamicIconView(mRecycleView.getUserChatIcon());
        chatHolder.userIcon.invokeInformation(info);
        chatHolder.userName.setText(info.getFromUser());
        chatHolder.userName.setVisibility(info.isGroup() && !info.isSelf() ? View.VISIBLE : View.GONE);
        if (holder instanceof TextHolder) {
            ((TextView) chatHolder.dataView).setText(String.valueOf(info.getExtra()));
        }
        chatHolder.dataView.setOnClickListener(v -> {
            ChatListEvent event = mRecycleView.getChatListEvent();
            if (event != null) {
                event.onMessageClick(v, holder.getAdapterPosition(), info);
            }
        });
    }

    /**
     * A chat row: the sender icon (user_icon_view), the sender name (user_name_tv) and the message
     * body (msg_content_fl).
     */
    public static class BaseChatHolder extends RecyclerView.ViewHolder {

        public UserIconView userIcon;

        public TextView userName;

        public View dataView;

        public BaseChatHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            userIcon = itemView.findViewById(UIKitIds.id(context, "user_icon_view"));
            userName = itemView.findViewById(UIKitIds.id(context, "user_name_tv"));
            dataView = itemView.findViewById(UIKitIds.id(context, "msg_content_fl"));
        }
    }

    static class TextHolder extends BaseChatHolder {

        TextHolder(View itemView) {
            super(itemView);
        }
    }

    /** A tips line; it has none of the chat-row parts. */
    static class TipsHolder extends BaseChatHolder {

        TipsHolder(View itemView) {
            super(itemView);
        }
    }
}
