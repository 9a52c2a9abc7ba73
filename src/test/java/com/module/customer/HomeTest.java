/*
 * Exercises HomeActivity, the customer's hub, which on start fires a set of requests, logs into
 * IM, embeds the butler chat and resolves a service area from the location. Setup logs out of IM,
 * grants location permissions and feeds a fixed location through a system property before logging
 * in and starting the screen, so each test begins with home open; the property is cleared after
 * each test. The tests then follow the module strip and the drawer to their screens, walk the
 * logout confirmation and press back twice.
 */
package com.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.app.willdone.client.mvp.login.LoginActivity;
import com.base.core.cache.LoginBean;
import com.base.core.cache.UserSession;
import com.google.android.material.navigation.NavigationView;
import com.health.location.LocationHelper;
import com.module.common.mvp.chat.chat.psersonal.PersonalChatFragment;
import com.module.common.mvp.question.list.QuestionActivity;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.mvp.butler.ButlerActivity;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.modules.ModulesActivity;
import com.module.customer.mvp.msg.group.MsgGroupActivity;
import com.module.customer.mvp.order.OrderTypeActivity;
import com.module.customer.mvp.service.list.ServiceActivity;
import com.module.customer.mvp.setting.normal.SettingActivity;
import com.module.customer.mvp.vip.VipActivity;
import com.module.customer.mvp.wallet.WalletActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The customer's home hub. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule public AppRule app = new AppRule();

    private HomeActivity home;

    @Before
    public void logIn() {
        // Drops any IM user left from another test, so the waits for user 2001 below see this
        // test's login.
        TIMManager.getInstance().logout(null);
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Three comma-separated values for LocationHelper; the last one comes back as query-city's
        // key below.
        System.setProperty(LocationHelper.SETTING, "39.91,116.40,110105");
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        // Started after login and the location setup, so the screen finds both on start.
        home = app.start(HomeActivity.class);
    }

    @After
    public void clearLocation() {
        // Clears the location so it cannot reach another test's LocationHelper.
        System.clearProperty(LocationHelper.SETTING);
    }

    /**
     * Drawer header views sit in the NavigationView's header 0, not in the activity layout, so
     * they are looked up there.
     */
    private TextView header(int id) {
        return ((NavigationView) home.findViewById(R.id.navigation)).getHeaderView(0).findViewById(id);
    }

    // Loads modules, my-info + member-info, tags, areas, the located service area; goes online, logs into IM,
    // embeds the butler chat; the module strip and the drawer lead on.
    @Test
    public void homeLoadsEverythingAndLeadsOn() {
        app.awaitRequest("customer/user/member-info");
        // Three get-tag requests are expected, the last asking for id 2.
        app.await("three tag lists", () -> app.server().requests("customer/servant/get-tag").size() == 3);
        assertEquals("2", app.server().lastRequest("customer/servant/get-tag").params.get("id"));
        assertNotNull(app.awaitRequest("customer/area/query-area"));
        assertNotNull(app.awaitRequest("customer/user/do-online"));
        assertEquals("110105", app.awaitRequest("customer/area/query-city").params.get("key"));
        app.await("IM login", () -> "2001".equals(TIMManager.getInstance().getLoginUser()));
        // The butler chat is a PersonalChatFragment in chat_container whose id argument is 1001.
        app.await("butler chat", () -> home.getSupportFragmentManager()
                .findFragmentById(R.id.chat_container) instanceof PersonalChatFragment);
        assertEquals("1001", home.getSupportFragmentManager().findFragmentById(R.id.chat_container)
                .getArguments().getString("id"));
        assertEquals("王女士", header(R.id.nickname).getText().toString());
        app.await("area shown", () -> "北京市".equals(header(R.id.locate_text).getText().toString()));
        // The located city is also stored on the session as the first element of getCityInfo.
        assertEquals("北京市", app.session().getCityInfo()[0]);

        RecyclerView modules = home.findViewById(R.id.rv_module);
        Ui.lastStarted();
        // The icon of module 0 opens the full catalogue, while the label of module 1 opens the
        // service list for module 11.
        Ui.clickRow(modules, 0, R.id.icon_module);
        Ui.started(ModulesActivity.class);
        Ui.clickRow(modules, 1, R.id.label_module);
        ModuleItemBean module = Ui.started(ServiceActivity.class).getParcelableExtra("bundle_data");
        assertEquals(11L, module.id);

        NavigationView drawer = home.findViewById(R.id.navigation);
        // Each pair is a drawer menu id and the activity its item must start;
        // performIdentifierAction runs the item as a tap would.
        Object[][] menu = {{R.id.menu_butler, ButlerActivity.class}, {R.id.menu_vip, VipActivity.class},
                {R.id.menu_wallet, WalletActivity.class}, {R.id.menu_order, OrderTypeActivity.class},
                {R.id.menu_problem, QuestionActivity.class}, {R.id.menu_set, SettingActivity.class}};
        for (Object[] item : menu) {
            drawer.getMenu().performIdentifierAction((Integer) item[0], 0);
            Ui.started((Class<?>) item[1]);
        }
        Ui.click(home.findViewById(R.id.nav_msg));
        Ui.started(MsgGroupActivity.class);
    }

    // Logout asks first; cancel keeps the session, confirm logs out of IM and the session and opens login.
    @Test
    public void logoutAsksFirst() {
        app.await("IM login", () -> "2001".equals(TIMManager.getInstance().getLoginUser()));
        Ui.click(header(R.id.btn_switch_id));
        assertEquals("确定退出？", Ui.dialogTitle());
        // Cancelling leaves the customer role in place.
        Ui.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(LoginBean.ROLE_CUSTOMER, app.session().getRole());

        Ui.lastStarted();
        Ui.click(header(R.id.btn_switch_id));
        // Confirming opens login, drops the customer role and leaves the IM user null or empty.
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        Ui.started(LoginActivity.class);
        UserSession session = app.session();
        assertTrue(session.getRole() != LoginBean.ROLE_CUSTOMER);
        assertTrue(TIMManager.getInstance().getLoginUser() == null || TIMManager.getInstance().getLoginUser().isEmpty());
    }

    // A back press within two seconds of the first one exits; the first only warns.
    @Test
    public void backTwiceExits() {
        // The first press only toasts and keeps the activity; the second, made at once, finishes
        // it.
        home.onBackPressed();
        assertEquals("再次点击退出", Ui.toast());
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
