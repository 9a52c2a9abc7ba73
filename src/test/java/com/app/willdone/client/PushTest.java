/*
 * Drives the app's push handling end to end: it logs in as a role through the rule, sends
 * JPush-style broadcasts to the app's own package, and checks which screen each push starts, the
 * extras on it, the counters kept in preferences and the session afterwards. A push whose target
 * does not match the logged-in role must start nothing. The last test follows the Huawei push
 * token from the HMS agent into the IM manager's per-user token map.
 */
package com.app.willdone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import cn.jpush.android.api.JPushInterface;

import com.app.willdone.client.mvp.login.LoginActivity;
import com.app.willdone.client.mvp.splash.SplashActivity;
import com.base.core.cache.LoginBean;
import com.base.core.helper.PreferenceUtils;
import com.huawei.android.hms.agent.HMSAgent;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

/**
 * The rules: what each kind of push opens (JPush broadcasts reaching the app's MessageReceiver), a push for
 * another role opening nothing, and the Huawei push token reaching the IM's offline push.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own rule built from the
     * start.json data.
     */
    @Rule
    public final AppRule app = new AppRule("stubs/data/start.json");

    /** JPush hands a push to the app as a broadcast to its own package. */
    private void push(String action, String data) {
        // Setting the package limits delivery to the app's own receivers, and the category carries
        // the package name, as a JPush broadcast does.
        Intent intent = new Intent(action).addCategory(app.app().getPackageName()).setPackage(app.app().getPackageName());
        // The payload is wrapped under a "data" key, e.g. {"type":"IM",...} becomes
        // {"data":{"type":"IM",...}} in EXTRA_EXTRA.
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"data\":" + data + "}");
        app.app().sendBroadcast(intent);
        // Broadcast delivery is queued, so the receiver and any activity start it makes only
        // happen once the rule idles; callers read nextStarted after this.
        app.idle();
    }

    private void opened(String data) {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, data);
    }

    private static String screen(Intent intent) {
        // Reads the explicit component, so an intent without one throws here; the splash check
        // below resolves its intent instead.
        return intent.getComponent().getClassName();
    }

    @Test
    public void productPushOpensServiceOrDiscountDetail() {
        app.loginAs(LoginBean.ROLE_SUPPLIER);
        // A supplier product push of type "product" opens the service detail, with productId 66
        // passed as a long "id" and bundle_data 1.
        opened("{\"type\":\"PRODUCT\",\"content\":{\"target\":\"supplier\",\"type\":\"product\",\"productId\":66}}");
        Intent service = app.nextStarted();
        assertEquals("com.module.supplier.mvp.product.detail.service.ServiceDetailActivity", screen(service));
        assertEquals(66L, service.getLongExtra("id", 0));
        assertEquals(1, service.getIntExtra("bundle_data", 0));

        // A received (not yet opened) discount push starts nothing but raises the "supDiscount"
        // counter to 1; opening it then starts the discount detail and resets the counter to 0.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"PRODUCT\",\"content\":{\"target\":\"supplier\",\"type\":\"discount\",\"productId\":67}}");
        assertEquals(1, PreferenceUtils.getInt(app.app(), "supDiscount"));
        opened("{\"type\":\"PRODUCT\",\"content\":{\"target\":\"supplier\",\"type\":\"discount\",\"productId\":67}}");
        assertEquals("com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity", screen(app.nextStarted()));
        assertEquals(0, PreferenceUtils.getInt(app.app(), "supDiscount"));
    }

    @Test
    public void accountStatusPushLogsOutToLogin() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        opened("{\"type\":\"AUDIT\",\"content\":{\"target\":\"customer\",\"status\":1}}");
        Intent next = app.nextStarted();
        assertEquals(LoginActivity.class.getName(), screen(next));
        // The login screen is started from a receiver context, not an activity, which Android
        // allows only with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Status 1 on a customer audit push logs out, so the session id reads -1.
        assertEquals(-1, app.session().getId());
    }

    @Test
    public void auditPushRoutesAgainThroughTheSplash() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        opened("{\"type\":\"AUDIT\",\"content\":{\"target\":\"tailor\",\"type\":\"tailor\",\"status\":2}}");
        Intent next = app.nextStarted();
        // Resolved through the package manager rather than read by screen(), so the check holds
        // whether the intent names the splash class or reaches it some other way; the session id
        // stays 1001, so this audit push does not log out.
        ResolveInfo target = app.app().getPackageManager().resolveActivity(next, 0);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
        assertEquals(1001, app.session().getId());
    }

    @Test
    public void imPushOpensTheChat() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        // targetImId sits beside "content", not in it, and becomes the chat's "id" extra.
        opened("{\"type\":\"IM\",\"targetImId\":\"2001\",\"content\":{\"target\":\"tailor\"}}");
        Intent chat = app.nextStarted();
        assertEquals("com.module.common.mvp.chat.chat.ChatActivity", screen(chat));
        assertEquals("2001", chat.getStringExtra("id"));
        // The default passed is true, so a false result proves "bundle_data2" was put on the
        // intent as false.
        assertFalse(chat.getBooleanExtra("bundle_data2", true));
    }

    @Test
    public void customerImPushOpensCustomerHome() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        opened("{\"type\":\"IM\",\"targetImId\":\"1001\",\"content\":{\"target\":\"customer\"}}");
        // For a customer an IM push opens the customer home, not the chat.
        assertEquals("com.module.customer.mvp.main.HomeActivity", screen(app.nextStarted()));
    }

    @Test
    public void pushForAnotherRoleOpensNothing() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        // Target "tailor" against a customer login: the push is ignored and nothing is started.
        opened("{\"type\":\"ORDER\",\"content\":{\"target\":\"tailor\",\"orderId\":\"88\"}}");
        assertNull(app.nextStarted());
    }

    @Test
    public void huaweiTokenGoesToImOfflinePush() {
        // on a Huawei device the app starts the HMS agent; its token request answers through HuaWeiPushMsgReceiver
        ShadowBuild.setManufacturer("HUAWEI");
        ((UPlusApplication) app.app()).initVendorPush();
        // Logs in IM user "1001", the key the token map is read under below; the callbacks are
        // left empty.
        TIMManager.getInstance().login("1001", "sig-butler-1001", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        HMSAgent.Push.getToken(null);
        app.idle();

        // The expected token is the "token" entry of this preferences file.
        String token = app.app().getSharedPreferences("hms_push_stand_in", Context.MODE_PRIVATE).getString("token", null);
        // pushTokens is a private field read by reflection: a map from user id to a map from a
        // numeric key to token; the entry under 5710 must equal the saved token.
        Map<String, Map<Long, String>> tokens = ReflectionHelpers.getField(TIMManager.getInstance(), "pushTokens");
        assertEquals(token, tokens.get("1001").get(5710L));
    }
}
