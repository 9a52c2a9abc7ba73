/*
 * Runs one end-to-end test for each start job against the rule's server data. A first start
 * downloads the nested city list, stores it in the area table and opens login; a customer enters a
 * phone number, asks for a code and logs in to reach home with the push key registered; an order
 * push is counted on arrival and opens the order when tapped; and an IM forced-offline event logs
 * out and returns to login through a dialog. Pushes here are handed straight to a new
 * MessageReceiver rather than broadcast, so the started intent is read right after onReceive.
 */
package com.app.willdone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.app.willdone.client.mvp.login.LoginActivity;
import com.app.willdone.client.mvp.splash.SplashActivity;
import com.app.willdone.client.push.MessageReceiver;
import com.base.core.cache.LoginBean;
import com.base.core.db.AreaCity;
import com.base.core.db.UPlusDatabase;
import com.base.core.helper.PreferenceUtils;
import com.base.core.provider.BaseDaoFactory;
import com.base.core.provider.DatabaseFactory;
import com.tencent.qcloud.uikit.TUIKit;

import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start's jobs, one test each, from the app's start (UPlusApplication, its component, the server stand-in
 * on start.json): splash with the city list, login, push messages, IM forced offline. Their rules: SplashTest,
 * LoginTest, PushTest, ImEventsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Rule
    public final AppRule app = new AppRule("stubs/data/start.json");

    private void grantPermissions() throws Exception {
        PackageInfo info = app.app().getPackageManager().getPackageInfo(app.app().getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app.app()).grantPermissions(info.requestedPermissions);
    }

    /**
     * Polls through the rule until an activity start is recorded and returns that intent.
     */
    private Intent awaitStarted() {
        Intent[] next = new Intent[1];
        app.await("an activity start", () -> (next[0] = app.nextStarted()) != null);
        return next[0];
    }

    /** Lets the main looper's clock run on (the login fields check their input after a short delay). */
    private static void advance(long millis) {
        // Moves the paused main looper's clock forward and runs every task due in that span, so a
        // check posted with a delay of up to millis has run on return.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    private static View view(Activity activity, String idName) {
        // Looks the view id up by resource name at run time, then finds the view in the activity.
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static Intent push(String action, String data) {
        // No package or category is set: the intent goes straight to onReceive and is never
        // broadcast.
        Intent intent = new Intent(action);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"data\":" + data + "}");
        return intent;
    }

    // Start and splash
    @Test
    public void firstStartStoresTheCitiesAndOpensLogin() throws Exception {
        grantPermissions();
        app.start(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), started(awaitStarted()));
        // Exactly one area request was made, and "cityLoad" was set to 1 once the list was stored.
        assertEquals(1, app.server().requests("customer/area/query-area").size());
        assertEquals(1, PreferenceUtils.getInt(app.app(), "cityLoad"));
        // the nested list is in the area table, each city under its parent
        UPlusDatabase database = DatabaseFactory.provideDatabase(app.app());
        // Room refuses queries on the main thread by default, so the DAO call runs on its own
        // thread and get() waits for it; two children are expected under parent 110100.
        FutureTask<List<AreaCity>> districts = new FutureTask<>(() -> BaseDaoFactory.provideDao(database).getCitiesByParentId(110100));
        new Thread(districts).start();
        assertEquals(2, districts.get().size());
        database.close();
    }

    // Login
    @Test
    public void customerLogsInAndReachesHome() {
        LoginActivity login = app.start(LoginActivity.class);
        ((EditText) view(login, "et_phone")).setText("12345");
        advance(500);
        // With "12345" entered, the send button stays disabled.
        assertFalse(view(login, "btn_send_verify").isEnabled());

        // The customer role is chosen before a valid number is entered.
        view(login, "iv_role_customer").performClick();
        ((EditText) view(login, "et_phone")).setText("13800000002");
        advance(500);
        assertTrue(view(login, "btn_send_verify").isEnabled());
        view(login, "btn_send_verify").performClick();
        // awaitRequest waits for the code request; its JSON body carries the typed number as
        // "mobile".
        assertEquals("13800000002", app.awaitRequest("customer/user/identifying-code").json().get("mobile").getAsString());
        ((EditText) view(login, "et_verify")).setText("1234");
        advance(500);
        // Login is enabled only once a code has been entered as well.
        assertTrue(view(login, "btn_login").isEnabled());
        view(login, "btn_login").performClick();

        assertEquals("com.module.customer.mvp.main.HomeActivity", started(awaitStarted()));
        // After login the push key is registered with user id 2001, which is also the session id
        // checked below.
        assertEquals(2001, app.server().lastRequest("customer/user/pushkey").json().get("userId").getAsInt());
        assertEquals(LoginBean.ROLE_CUSTOMER, app.session().getRole());
        assertEquals(2001, app.session().getId());
    }

    // Push messages
    @Test
    public void orderPushIsCountedAndOpensTheOrder() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        String order = "{\"type\":\"ORDER\",\"content\":{\"target\":\"customer\",\"orderId\":\"88\"}}";
        new MessageReceiver().onReceive(app.app(), push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, order));
        // Arrival alone starts nothing; it raises the "cusOrder" counter to 1.
        assertEquals(1, PreferenceUtils.getInt(app.app(), "cusOrder"));

        new MessageReceiver().onReceive(app.app(), push(JPushInterface.ACTION_NOTIFICATION_OPENED, order));
        Intent next = app.nextStarted();
        // Tapping the same payload opens the customer order detail, with orderId "88" passed as a
        // string "id".
        assertEquals("com.module.customer.mvp.order.detail.OrderDetailActivity", started(next));
        assertEquals("88", next.getStringExtra("id"));
    }

    // IM events
    @Test
    public void imForcedOfflineLogsOutBehindADialog() {
        // An activity is already running when the event arrives.
        app.start(LoginActivity.class);
        app.loginAs(LoginBean.ROLE_CUSTOMER);

        // The listener is taken from TUIKit's config and called directly, as the IM SDK would.
        TUIKit.getBaseConfigs().getIMEventListener().onForceOffline();
        app.idle();
        // The logout has already happened before the dialog is answered: the session id reads -1.
        assertEquals(-1, app.session().getId());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), started(awaitStarted()));
    }
}
