package com.app.willdone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.app.willdone.client.mvp.login.LoginActivity;
import com.app.willdone.stub.server.StandInServer;
import com.base.core.cache.CustomerLogin;
import com.base.core.cache.LoginBean;
import com.base.core.cache.SupplierLogin;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules: the login's routes per role and status, the push key upload and the IM login, and a refused login
 * reaching the user. (The customer's login to home is StartJobsTest's job test.)
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final AppRule app = new AppRule("stubs/data/start.json");

    @Before
    public void noImUser() {
        // Logs the IM out before each test, so getLoginUser can only show a login made by this
        // test.
        TIMManager.getInstance().logout(null);
    }

    /**
     * Looks a view up by its id name as the layout declares it.
     */
    private static View view(Activity activity, String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    /** Logs in on the login screen with the role's button (none when null), a phone and a code; returns the screen. */
    private LoginActivity login(String roleButton, String phone) {
        LoginActivity login = app.start(LoginActivity.class);
        // With a null button no role is chosen, which the refused-role test relies on.
        if (roleButton != null) {
            view(login, roleButton).performClick();
        }
        ((EditText) view(login, "et_phone")).setText(phone);
        ((EditText) view(login, "et_verify")).setText("1234");
        // Advances the main looper by 500 ms before the press, so work the typing posted or
        // delayed has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        view(login, "btn_login").performClick();
        return login;
    }

    private Intent awaitStarted() {
        Intent[] next = new Intent[1];
        // Polls until the app starts an activity, or until the rule's timeout fails the test.
        app.await("an activity start", () -> (next[0] = app.nextStarted()) != null);
        return next[0];
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private void answer(String path, String json) {
        app.server().put(path, new JsonParser().parse(json));
    }

    @Test
    public void butlerLogsInUploadsThePushKeyAndLogsIntoIm() {
        login("iv_role_personal_butler", "13800000001");
        assertEquals("com.module.butler.mvp.main.HomeActivity", screen(awaitStarted()));
        // The upload must carry the device's push registration ID and the butler's id 1001.
        StandInServer.Request pushKey = app.server().lastRequest("tailor/user/pushkey");
        assertEquals(JPushInterface.getRegistrationID(app.app()), pushKey.json().get("jpushId").getAsString());
        assertEquals(1001, pushKey.json().get("userId").getAsInt());
        assertEquals("1001", TIMManager.getInstance().getLoginUser());
        assertEquals(LoginBean.ROLE_BUTLER, app.session().getRole());
        assertEquals("sig-butler-1001", app.session().getSignature());
    }

    @Test
    public void butlerNotApprovedOpensButlerSettings() {
        // Status 0 marks a butler not yet approved: the settings screen opens with 2 as
        // bundle_data, and the login is still saved, as id 1005 shows.
        answer("tailor/user/login", "{\"id\":1005,\"mobile\":\"13800000005\",\"signature\":\"sig-butler-1005\",\"status\":0}");
        login("iv_role_personal_butler", "13800000005");
        Intent next = awaitStarted();
        assertEquals("com.module.butler.mvp.set.SettingActivity", screen(next));
        assertEquals(2, next.getIntExtra("bundle_data", 0));
        assertEquals(1005, app.session().getId());
        assertEquals(0, app.session().getButlerSession().getStatus());
    }

    @Test
    public void customerWithoutNicknameOpensLoginSet() {
        // A check answer with code 500 sends the customer to set a nickname, carrying the login;
        // -1 shows nothing was saved to the session.
        answer("customer/user/check", "{\"envelope\":true,\"code\":\"500\",\"msg\":\"未设置昵称\",\"data\":null}");
        login("iv_role_customer", "13800000002");
        Intent next = awaitStarted();
        assertEquals("com.module.customer.mvp.setting.login.LoginSetActivity", screen(next));
        assertEquals(2001, ((CustomerLogin) next.getSerializableExtra("bundle_data")).id);
        assertEquals(-1, app.session().getId());
    }

    @Test
    public void supplierWithoutStoreOpensStoreAdd() {
        // storeId 0 means no store yet, so StoreAddActivity opens with the SupplierLogin as
        // bundle_data, the create case, and the session stays empty.
        answer("supplier/user/login", "{\"id\":3005,\"mobile\":\"13800000005\",\"signature\":\"sig-supplier-3005\",\"storeId\":0,\"status\":\"0\"}");
        login("iv_role_server", "13800000005");
        Intent next = awaitStarted();
        assertEquals("com.module.supplier.mvp.store.add.StoreAddActivity", screen(next));
        assertEquals(3005, ((SupplierLogin) next.getSerializableExtra("bundle_data")).id);
        assertEquals(-1, app.session().getId());
    }

    @Test
    public void supplierNotApprovedOpensSupplierSettings() {
        // With a store (505) but status "0" the settings screen opens, and the session keeps the
        // status as a string.
        answer("supplier/user/login", "{\"id\":3005,\"mobile\":\"13800000005\",\"signature\":\"sig-supplier-3005\",\"storeId\":505,\"status\":\"0\"}");
        login("iv_role_server", "13800000005");
        Intent next = awaitStarted();
        assertEquals("com.module.supplier.mvp.set.SettingActivity", screen(next));
        assertEquals(2, next.getIntExtra("bundle_data", 0));
        assertEquals("0", app.session().getSupplierSession().getStatus());
    }

    @Test
    public void approvedSupplierReachesSupplierHome() {
        // With the data file's own answers the supplier is approved, store id 501 is saved and the
        // IM logs in as 3001.
        login("iv_role_server", "13800000003");
        assertEquals("com.module.supplier.mvp.main.HomeActivity", screen(awaitStarted()));
        assertEquals(501, app.session().getSupplierSession().getStoreId());
        assertEquals("3001", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void loginWithoutARoleIsRefused() {
        // Without a role the screen stops before any request: a toast, no served requests and no
        // started activity.
        login(null, "13800000002");
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        assertTrue(app.server().requests().isEmpty());
        assertNull(app.nextStarted());
    }

    @Test
    public void refusedLoginShowsTheServerMessage() {
        // A refused login starts no activity to wait on, so the test waits for the request itself;
        // the server's msg reaches a toast, no push key is sent and no session is saved.
        answer("tailor/user/login", "{\"envelope\":true,\"code\":\"500\",\"msg\":\"验证码错误\",\"data\":null}");
        login("iv_role_personal_butler", "13800000001");
        app.awaitRequest("tailor/user/login");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(app.nextStarted());
        assertTrue(app.server().requests("tailor/user/pushkey").isEmpty());
        assertEquals(-1, app.session().getId());
    }
}
