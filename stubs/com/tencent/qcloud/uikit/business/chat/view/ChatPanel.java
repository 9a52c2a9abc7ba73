// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// a chat screen: title bar, the open conversation's messages and an input bar that sends text.
package com.tencent.qcloud.uikit.business.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.uikit.business.chat.model.BaseChatManager;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.view.widget.ChatAdapter;
import com.tencent.qcloud.uikit.business.chat.view.widget.ChatListView;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

public abstract class ChatPanel extends LinearLayout {

    public ChatListView mChatList;

    protected TextView mTitleBar;

    private ChatAdapter adapter;

    private final EditText inputText;

    public ChatPanel(Context context) {
        this(context, null);
    }

    public ChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        mTitleBar = new TextView(context);
        mTitleBar.setGravity(Gravity.CENTER);
        mTitleBar.setMinHeight((int) (48 * density));
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mChatList = new ChatListView(context);
        addView(mChatList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(HORIZONTAL);
        inputText = new EditText(context);
        inputBar.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> sendInput());
        inputBar.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract BaseChatManager getChatManager();

    public View getTitleBar() {
        return mTitleBar;
    }

    /** Puts in the default adapter and follows the chat manager's changes. */
    public void initDefault() {
        if (adapter == null) {
            setChatAdapter(new ChatAdapter());
        }
        getChatManager().setChangeListener(this::refreshList);
    }

    public void setChatAdapter(ChatAdapter chatAdapter) {
        adapter = chatAdapter;
        adapter.setRecycleView(mChatList);
        adapter.setDataSource(getChatManager().getMessages());
        mChatList.setAdapter(adapter);
    }

    public void setChatListEvent(ChatListEvent chatListEvent) {
        mChatList.setChatListEvent(chatListEvent);
    }

    /** Opens the conversation with peer and shows its messages. */
    public void setBaseChatId(String peer) {
        mTitleBar.setText(peer);
        getChatManager().setChangeListener(this::refreshList);
        getChatManager().setCurrentChat(peer);
    }

    private void refreshList() {
        post(() -> {
            if (adapter != null) {
                adapter.setDataSource(getChatManager().getMessages());
                mChatList.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    private void sendInput() {
        String text = inputText.getText().toString();
        if (text.trim().isEmpty() || getChatManager().getPeer() == null) {
            return;
        }
        getChatManager().sendTextMessage(text, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                inputText.setText("");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Tap handler that does nothing; override what is needed. */
    public class DefaultChatListEvent implements ChatListEvent {

        @Override
        public void onMessageClick(View view, int position, MessageInfo messageInfo) {
        }
    }
}
