/*
 * Checks the message hub: MsgGroupActivity lists five groups that open platform notices, order
 * pushes or the chat list, and a chat event posted on the EventBus shows the home badge and is
 * counted on the chat group. The notice and push screens are also started directly, to check the
 * type each sends and where a row leads.
 */
package com.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.common.bean.MsgGroupBean;
import com.module.common.eventbus.StringEvent;
import com.module.common.mvp.chat.session.ChatListActivity;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.msg.group.MsgGroupActivity;
import com.module.customer.mvp.msg.msg.PushMsgActivity;
import com.module.customer.mvp.msg.platform.PlatformNotifyActivity;
import com.module.customer.mvp.order.detail.OrderDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message groups, platform notices and push messages. */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void logIn() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
    }

    // Five groups; platform notices, the order pushes and the chats open their lists.
    @Test
    public void groupsOpenTheirLists() {
        MsgGroupActivity groups = app.start(MsgGroupActivity.class);
        RecyclerView list = groups.findViewById(R.id.rv_msg_group);
        // Positions are fixed: row 0 is platform notices, 3 the order pushes and 4 the chats; rows
        // 1 and 2 are not clicked.
        app.await("five groups", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        Ui.lastStarted();
        Ui.clickRow(list, 0, 0);
        Ui.started(PlatformNotifyActivity.class);
        Ui.clickRow(list, 3, 0);
        // The order group passes its key as bundle_data, the same extra PushMsgActivity is started
        // with below.
        assertEquals("order", Ui.started(PushMsgActivity.class).getStringExtra("bundle_data"));
        Ui.clickRow(list, 4, 0);
        Ui.started(ChatListActivity.class);
    }

    // A chat message from the butler shows the home badge and is counted on the chat group.
    @Test
    public void chatMessageCountsOnChatGroup() {
        HomeActivity home = app.start(HomeActivity.class);
        // Posting a StringEvent with the butler's id 1001 is how a chat message reaches the
        // screens here; idle lets the subscribers run before the badge is checked.
        EventBus.getDefault().post(new StringEvent("1001"));
        AppRule.idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.msg_count).getVisibility());
        // Started after the event, so the chat row at position 4 must already count it.
        MsgGroupActivity groups = app.start(MsgGroupActivity.class);
        RecyclerView list = groups.findViewById(R.id.rv_msg_group);
        app.await("five groups", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        MsgGroupBean chat = (MsgGroupBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(4);
        assertTrue(chat.unReadCount >= 1);
    }

    // Platform notices come from list-message (type 5).
    @Test
    public void platformNotices() {
        PlatformNotifyActivity notices = app.start(PlatformNotifyActivity.class);
        Ui.idleFor(200);
        // Type 5 selects platform notices in list-message.
        assertEquals("5", app.awaitRequest("customer/message/list-message").params.get("type"));
        // The first row's title comes from the notice answer.
        View row = Ui.row((RecyclerView) notices.findViewById(R.id.rv_msg), 0);
        assertEquals("平台公告", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
    }

    // Push messages of a group; an order message opens the order.
    @Test
    public void pushMessagesOpenTheirOrder() {
        PushMsgActivity pushes = app.start(PushMsgActivity.class,
                new Intent(app.app(), PushMsgActivity.class).putExtra("bundle_data", "order").putExtra("bundle_data2", ""));
        Ui.idleFor(200);
        // The group key from bundle_data is sent as the type parameter.
        assertEquals("order", app.awaitRequest("customer/user/list-push-msg").params.get("type"));
        Ui.lastStarted();
        Ui.clickRow((RecyclerView) pushes.findViewById(R.id.rv_msg), 0, 0);
        // The order id travels as a String extra, the same form OrderCommentActivity takes in
        // CommentTest.
        assertEquals("O20260101001", Ui.started(OrderDetailActivity.class).getStringExtra("id"));
    }
}
