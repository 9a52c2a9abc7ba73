/*
 * Robolectric tests of the IM chat screens and card messages. Messages are planted with Im.receive
 * before anyone logs in, so the screens find them as history. Chats open through openChat's
 * extras: peer id, title and group flag. Rows are read as the texts inside chat_container.
 * GroupChatHelper and CardMessageHelper are called directly to create a group and to send cards.
 * The sessions list is driven through its ListView. Every test starts with Im.logout(), and
 * imLogin logs the IM in directly when a test needs it before a chat screen does. Taps that open
 * screens are checked through the next started intent.
 */
package com.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.module.common.bean.CreateOrderCardBean;
import com.module.common.bean.SendProductCardBean;
import com.module.common.im.CardMessageHelper;
import com.module.common.im.GroupChatHelper;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.module.common.mvp.chat.session.ChatListActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.uikit.business.chat.group.model.GroupMemberInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.view.widget.ChatAdapter;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One-to-one chat, group chat, the sessions list, card messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void resetIm() {
        Im.logout();
    }

    private ChatActivity openChat(String peer, String title, boolean group) {
        // "id" is the peer or group id, "bundle_data" the title, and "bundle_data2" whether the
        // chat is a group.
        Intent intent = new Intent(app.app(), ChatActivity.class)
                .putExtra("id", peer).putExtra("bundle_data", title).putExtra("bundle_data2", group);
        return app.start(ChatActivity.class, intent);
    }

    /** The chat shows the conversation and sends text. */
    @Test
    public void personalChatShowsConversationAndSendsText() {
        // Planted from 2001 to 1001 before the login, so it is already history when the butler's
        // chat opens.
        Im.receive("2001", "1001", "管家您好，明天上午可以来打扫吗？");
        app.loginAs(LoginBean.ROLE_BUTLER);
        ChatActivity chat = openChat("2001", "王女士", false);
        // The chat screen logs the IM in by itself, as the butler's IM id 1001.
        app.await("IM login", () -> "1001".equals(TIMManager.getInstance().getLoginUser()));
        assertEquals("王女士", chat.getTitle().toString());
        app.await("history", () -> Im.texts(chat.findViewById(R.id.chat_container)).contains("管家您好，明天上午可以来打扫吗？"));

        // The input field and the send button are found by type inside the chat container.
        EditText input = Im.find(chat.findViewById(R.id.chat_container), EditText.class);
        input.setText("可以的，九点到。");
        Im.find(chat.findViewById(R.id.chat_container), Button.class).performClick();
        app.await("sent row", () -> Im.texts(chat.findViewById(R.id.chat_container)).contains("可以的，九点到。"));
        // The sent text is the last message of the one-to-one conversation with 2001.
        assertEquals("可以的，九点到。", ((TIMTextElem) TIMManager.getInstance()
                .getConversation(TIMConversationType.C2C, "2001").getLastMsg().getElement(0)).getText());
        // The input is emptied once the message is sent.
        assertTrue(input.getText().toString().isEmpty());
        // the IM tells a user of the messages it receives, not of those it sent
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    /** GroupChatHelper creates the group (as the butler's order screen asks) and the group chat opens on it. */
    @Test
    public void groupChatCreatedByHelperOpensAndSends() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        // The IM is logged in directly, since no chat screen is open yet to do it.
        imLogin("1001");
        List<Object> result = new ArrayList<>();
        // The callback stores either the created data or the error message, so result.get(0) below
        // holds whichever came back.
        GroupChatHelper.createGroupChat(Arrays.asList(new GroupMemberInfo("1001"), new GroupMemberInfo("2001"),
                new GroupMemberInfo("3001")), "李管家,王女士,安心家政", null, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        result.add(data);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        result.add(errMsg);
                    }
                });
        // The result is read right after the call, so the callback has already run here. Its data
        // is a MessageInfo whose peer is the new group id.
        String groupId = ((MessageInfo) result.get(0)).getPeer();
        assertEquals("李管家,王女士,安心家政",
                TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId).getGroupName());

        ChatActivity chat = openChat(groupId, "李管家,王女士,安心家政", true);
        assertEquals("李管家,王女士,安心家政", chat.getTitle().toString());
        // The creation tip shows the creator's id followed by the group name.
        app.await("creation tip", () -> Im.texts(chat.findViewById(R.id.chat_container)).contains("1001创建群组李管家,王女士,安心家政"));
        Im.find(chat.findViewById(R.id.chat_container), EditText.class).setText("明天九点上门。");
        Im.find(chat.findViewById(R.id.chat_container), Button.class).performClick();
        app.await("sent row", () -> Im.texts(chat.findViewById(R.id.chat_container)).contains("明天九点上门。"));

        // every member received it
        Im.logout();
        // Logging in again as another member and reading the group's last message shows that the
        // message reached that member too.
        imLogin("3001");
        assertEquals("明天九点上门。", ((TIMTextElem) TIMManager.getInstance()
                .getConversation(TIMConversationType.Group, groupId).getLastMsg().getElement(0)).getText());
    }

    /** The customer's sessions list leaves out the user's own id and the butler; a tap opens the chat. */
    @Test
    public void sessionsListHidesOwnIdAndButler() {
        // Three messages to the customer 2001: one from the butler 1001, one from 3001 and one
        // from 2001 to itself.
        Im.receive("1001", "2001", "王女士您好，我是李管家。");
        Im.receive("3001", "2001", "阿姨明天八点到。");
        Im.receive("2001", "2001", "备忘：买清洁剂");
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        ChatListActivity list = app.start(ChatListActivity.class);
        ListView rows = Im.find(list.findViewById(R.id.session_panel), ListView.class);
        List<String> peers = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            peers.add(((SessionInfo) rows.getAdapter().getItem(i)).getPeer());
        }
        // Only 3001 may be listed. Both the user's own id and the butler's id are left out.
        assertTrue(peers.toString(), peers.contains("3001") && !peers.contains("1001") && !peers.contains("2001"));

        int row = peers.indexOf("3001");
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        Intent next = app.nextStarted();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3001", next.getStringExtra("id"));
        // The title extra falls back to the peer id.
        assertEquals("3001", next.getStringExtra("bundle_data"));
        // The default here is true, so the assertion passes only if the list explicitly sends
        // false for a one-to-one chat.
        assertFalse(next.getBooleanExtra("bundle_data2", true));
    }

    /** The sessions list shows unread counts and refreshes shortly after a chat is opened from it (now read). */
    @Test
    public void sessionsListRefreshesAfterChatOpened() {
        Im.receive("3007", "2001", "请问明天几点方便？");
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        ChatListActivity list = app.start(ChatListActivity.class);
        ListView rows = Im.find(list.findViewById(R.id.session_panel), ListView.class);
        // The one planted message counts as unread before the chat is opened.
        assertEquals(1, session(rows, "3007").getUnRead());

        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (((SessionInfo) rows.getAdapter().getItem(i)).getPeer().equals("3007")) {
                row = i;
            }
        }
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        // The tap only records the intent, so the chat is started from it here.
        ChatActivity chat = app.start(ChatActivity.class, app.nextStarted());
        app.await("message", () -> Im.texts(chat.findViewById(R.id.chat_container)).contains("请问明天几点方便？"));
        // The list refreshes shortly after the chat opens, and 500 ms of looper time lets that
        // delayed refresh run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(0, session(rows, "3007").getUnRead());
    }

    private static SessionInfo session(ListView rows, String peer) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            SessionInfo info = (SessionInfo) rows.getAdapter().getItem(i);
            if (info.getPeer().equals(peer)) {
                return info;
            }
        }
        // Fails with the peer named if no session row has that peer.
        throw new AssertionError("no session with " + peer);
    }

    /** A card sent by CardMessageHelper is drawn in the chat; a tap opens the role's detail screen. */
    @Test
    public void orderCardDrawnAndOpensButlerOrderDetail() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        imLogin("1001");
        CreateOrderCardBean card = new CreateOrderCardBean();
        card.type = "order";
        card.title = "日常保洁 3小时";
        card.subTitle = "北京市东城区幸福路1号";
        card.naviTitle = "普通订单";
        card.orderId = "O20261217001";
        // The status code is drawn as its label, which is checked among the card's texts below.
        card.orderStatus = 102;
        card.targetImId = "2001";
        // Sent before the chat opens, with a null callback, so the card is found as history.
        CardMessageHelper.sendCardMessage(card, null);

        ChatActivity chat = openChat("2001", "王女士", false);
        RecyclerView rows = Im.find(chat.findViewById(R.id.chat_container), RecyclerView.class);
        app.await("card", () -> Im.texts(rows).contains("日常保洁 3小时"));
        List<String> texts = Im.texts(rows);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("普通订单", "北京市东城区幸福路1号", "待支付")));

        // The butler's order card opens the butler module's order detail with the order id.
        tapCard(rows, "日常保洁 3小时");
        Intent next = app.nextStarted();
        assertEquals("com.module.butler.mvp.order.detail.OrderDetailActivity", next.getComponent().getClassName());
        assertEquals("O20261217001", next.getStringExtra("id"));
    }

    /** Card taps follow the user's role: a customer's product card opens the customer's service detail. */
    @Test
    public void productCardTapOpensCustomerServiceDetail() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        imLogin("2001");
        SendProductCardBean card = new SendProductCardBean();
        card.type = "product";
        card.title = "深度保洁";
        card.naviTitle = "服务";
        card.productId = 101;
        card.targetImId = "3001";
        // The same helper is used as a customer, with a product card for 3001.
        CardMessageHelper.sendCardMessage(card, null);

        ChatActivity chat = openChat("3001", "安心家政", false);
        RecyclerView rows = Im.find(chat.findViewById(R.id.chat_container), RecyclerView.class);
        app.await("card", () -> Im.texts(rows).contains("深度保洁"));
        tapCard(rows, "深度保洁");
        Intent next = app.nextStarted();
        assertEquals("com.module.customer.mvp.service.detail.ServiceDetailActivity", next.getComponent().getClassName());
        // The product id reaches the detail screen as a long extra.
        assertEquals(101L, next.getLongExtra("id", 0));
    }

    /** A card sent while a chat is open shows once in that chat, and not in a chat with someone else (peers of
     *  their own: chat screens of earlier tests stay alive). */
    @Test
    public void cardSentWhileChatOpenShowsOnlyInItsChat() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        ChatActivity chat = openChat("3005", "安心家政", false);
        // The IM login comes from the chat screen itself, as the customer's id 2001.
        app.await("IM login", () -> "2001".equals(TIMManager.getInstance().getLoginUser()));
        SendProductCardBean other = new SendProductCardBean();
        other.type = "product";
        other.title = "月嫂服务";
        other.naviTitle = "服务";
        other.targetImId = "3006";
        // This card goes to 3006 while the chat with 3005 is open, and it must not appear there.
        CardMessageHelper.sendCardMessage(other, null);
        SendProductCardBean card = new SendProductCardBean();
        // The "branddiscount" type is expected to open the discount detail, not the service
        // detail.
        card.type = "branddiscount";
        card.title = "家电清洗八折";
        card.naviTitle = "品牌优惠";
        card.productId = 55;
        card.targetImId = "3005";
        CardMessageHelper.sendCardMessage(card, null);

        RecyclerView rows = Im.find(chat.findViewById(R.id.chat_container), RecyclerView.class);
        app.await("card", () -> Im.texts(rows).contains("家电清洗八折"));
        List<String> texts = Im.texts(rows);
        // The card sent while the chat is open must appear exactly once among the row texts.
        assertEquals(1, texts.stream().filter("家电清洗八折"::equals).count());
        assertFalse(texts.contains("月嫂服务"));
        tapCard(rows, "家电清洗八折");
        Intent next = app.nextStarted();
        assertEquals("com.module.customer.mvp.discount.detail.DiscountDetailActivity", next.getComponent().getClassName());
        assertEquals(55L, next.getLongExtra("id", 0));
    }

    /** An empty peer id is refused: a toast, the screen closes and (no home alive) the splash opens. */
    @Test
    public void emptyPeerIdClosesChat() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        // An empty peer id and title are passed to check that the screen refuses them.
        ChatActivity chat = openChat("", "", false);
        assertEquals("目标Id不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
        Intent next = app.nextStarted();
        assertNotNull(next);
        // With no home screen alive, the next started intent's data is the splash route.
        assertEquals("client://butler.will.done/splash", String.valueOf(next.getData()));
    }

    /** After the screen is recreated (state restore) the same chat is open again. */
    @Test
    public void chatReopensAfterRecreate() {
        Im.receive("3001", "2001", "阿姨明天八点到。");
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        Intent intent = new Intent(app.app(), ChatActivity.class)
                .putExtra("id", "3001").putExtra("bundle_data", "安心家政");
        org.robolectric.android.controller.ActivityController<ChatActivity> controller =
                org.robolectric.Robolectric.buildActivity(ChatActivity.class, intent).setup();
        app.idle();
        // recreate destroys the activity and builds it again through saved state. The title and
        // target id below must survive that.
        controller.recreate();
        app.idle();
        ChatActivity chat = controller.get();
        assertEquals("安心家政", chat.getTitle().toString());
        assertEquals("3001", chat.getTargetId());
        app.await("history", () -> Im.texts(chat.findViewById(R.id.chat_container)).contains("阿姨明天八点到。"));
    }

    private void imLogin(String id) {
        // The signature is built from the id. onError throws, so a failed login fails the test.
        TIMManager.getInstance().login(id, "sig-" + id, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /** Taps the card row with this title (the IM keeps other tests' messages). */
    private static void tapCard(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(i));
            // Only rows whose holder view type is 128 or 129 are considered, and of those the
            // first whose texts contain the title.
            if ((holder.getItemViewType() == 128 || holder.getItemViewType() == 129)
                    && Im.texts(holder.itemView).contains(title)) {
                ((ChatAdapter.BaseChatHolder) holder).dataView.performClick();
                return;
            }
        }
        // No matching row fails the test.
        throw new AssertionError("no card row");
    }

    private org.robolectric.shadows.ShadowNotificationManager notifications() {
        // A shadow of the notification manager, so the tests can read every notification posted.
        return shadowOf((NotificationManager) app.app().getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
