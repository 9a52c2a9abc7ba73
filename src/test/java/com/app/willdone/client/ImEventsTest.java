package com.app.willdone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.app.willdone.client.mvp.login.LoginActivity;
import com.base.core.cache.LoginBean;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.uikit.TUIKit;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules: a new IM message raises a notification that opens the chat (a customer's own butler opens the
 * customer home, which holds that chat), and an expired signature logs out behind a dialog that leads to login.
 */
@RunWith(RobolectricTestRunner.class)
public class ImEventsTest {

    @Rule
    public final AppRule app = new AppRule("stubs/data/start.json");

    /**
     * Callback for IM calls whose outcome the tests do not check.
     */
    private static final TIMCallBack IGNORE = new TIMCallBack() {
        @Override
        public void onError(int code, String desc) {
        }

        @Override
        public void onSuccess() {
        }
    };

    /**
     * The user from (with a nickname) sends text to the user to; the IM then hands to's copy to the app's IM event
     * listener, as it does when to is logged in on this device.
     */
    private void receive(String from, String nickname, String to, String text) {
        TIMManager im = TIMManager.getInstance();
        // Logs in as the sender so the nickname set next becomes that user's profile, which the
        // tests then expect as the notification title.
        im.login(from, "sig-" + from, IGNORE);
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("Tag_Profile_IM_Nick", nickname);
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, IGNORE);
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        im.getConversation(TIMConversationType.C2C, to).sendMessage(msg, null);
        // Switching to the receiver is what lets its C2C conversation with from hold the message
        // just sent.
        im.login(to, "sig-" + to, IGNORE);
        List<TIMMessage> arrived = Collections.singletonList(im.getConversation(TIMConversationType.C2C, from).getLastMsg());
        // Hands the message to the listener directly, as the IM would on arrival; the app's
        // handling runs from here.
        TUIKit.getBaseConfigs().getIMEventListener().onNewMessages(arrived);
        // Runs the main-looper work the listener posted, so the notification is there to read.
        app.idle();
    }

    private Notification notification(String title) {
        // Finds a posted notification by title and fails the test when none matches.
        NotificationManager manager = (NotificationManager) app.app().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
                return n;
            }
        }
        throw new AssertionError("no notification titled " + title);
    }

    @Test
    public void newMessageRaisesANotificationThatOpensTheChat() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        receive("2001", "王女士", "1001", "明天上午可以上门吗");
        Notification n = notification("王女士");
        assertEquals("明天上午可以上门吗", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent chat = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("com.module.common.mvp.chat.chat.ChatActivity", chat.getComponent().getClassName());
        assertEquals("2001", chat.getStringExtra("id"));
        assertEquals("王女士", chat.getStringExtra("bundle_data"));
        // With true as the default, the assert also fails when the extra is missing, not only when
        // it is true.
        assertFalse(chat.getBooleanExtra("bundle_data2", true));
    }

    @Test
    public void eachPeersNotificationOpensItsOwnChat() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        receive("2001", "王女士", "1001", "明天上午可以上门吗");
        // A second sender must not overwrite the first notification's intent.
        receive("2002", "赵先生", "1001", "下午在家");
        assertEquals("2001", shadowOf(notification("王女士").contentIntent).getSavedIntent().getStringExtra("id"));
        assertEquals("2002", shadowOf(notification("赵先生").contentIntent).getSavedIntent().getStringExtra("id"));
    }

    @Test
    public void messageFromTheCustomersButlerOpensCustomerHome() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        // By the rule above, a message from the customer's own butler leads to the customer home
        // rather than a chat.
        receive("1001", "李管家", "2001", "您好");
        Intent home = shadowOf(notification("李管家").contentIntent).getSavedIntent();
        assertEquals("com.module.customer.mvp.main.HomeActivity", home.getComponent().getClassName());
    }

    @Test
    public void expiredSignatureLogsOutBehindADialog() {
        app.start(LoginActivity.class);
        app.loginAs(LoginBean.ROLE_CUSTOMER);

        TUIKit.getBaseConfigs().getIMEventListener().onUserSigExpired();
        app.idle();
        // An id of -1 shows the saved login was cleared before any button is pressed.
        assertEquals(-1, app.session().getId());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be dismissed without choosing a button.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One-slot array so the lambda can hand back the intent it polled.
        Intent[] next = new Intent[1];
        app.await("an activity start", () -> (next[0] = app.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
