/*
 * Robolectric tests check the butler's HomeActivity: the drawer header profile, the city lookup
 * from a location fix, the IM login, the module tabs with their sub-module grid, the online toggle
 * and the identity switch. Each test logs in itself, because some must first set the
 * "health.location" system property, grant location permissions or replace a server response. The
 * property carries "39.91,116.40,110105", and its last field is what the area lookup later sends
 * as its key. Because a system property outlives the test, the @After step clears it.
 */
package com.module.butler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.module.butler.mvp.customer.list.NewCustomerActivity;
import com.google.android.material.navigation.NavigationView;
import com.module.butler.mvp.main.HomeActivity;
import com.module.common.mvp.chat.session.ChatListActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The butler's home. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Supplies the app, server, session and start/await helpers, and wraps each test as a JUnit
     * rule.
     */
    @Rule public AppRule app = new AppRule();

    @After
    public void noLocation() {
        // System properties are JVM-wide, so without this a later test would get a location fix it
        // never set.
        System.clearProperty("health.location");
    }

    /**
     * Reads a TextView's text under any root, here the drawer header, which is not part of the
     * activity's content view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsProfileModulesAndRoutesSubModule() {
        System.setProperty("health.location", "39.91,116.40,110105");
        // Both location permissions are granted so the home can locate without prompting.
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Logs IM out first, so the "1001" login awaited below must come from this home screen.
        TIMManager.getInstance().logout(null);
        app.loginAs(LoginBean.ROLE_BUTLER);
        HomeActivity home = app.start(HomeActivity.class);
        app.awaitRequest("tailor/module/list-menu");
        app.awaitRequest("tailor/user/my-info");
        View header = ((NavigationView) home.findViewById(R.id.navigation)).getHeaderView(0);
        app.await("profile", () -> "李管家".equals(text(header, R.id.nickname)));
        assertEquals("私人管家", text(header, R.id.user_level));
        // The area code from the location property ("110105") is sent as the city query key.
        assertEquals("110105", app.awaitRequest("customer/area/query-city").params.get("key"));
        app.await("city", () -> "北京市".equals(text(header, R.id.locate_text)));
        // The resolved city is also stored in the session, as the first entry of getCityInfo().
        assertEquals("北京市", app.session().getCityInfo()[0]);
        app.await("IM login", () -> "1001".equals(TIMManager.getInstance().getLoginUser()));

        RecyclerView grid = home.findViewById(R.id.rv_sub_module);
        // Waits for the grid to be filled with 3 sub-modules from the menu response.
        app.await("sub-modules", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        // Measuring and laying out the grid creates its view holders. Without this, position 0
        // would have no holder to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = app.nextStarted();
        assertEquals(NewCustomerActivity.class.getName(), next.getComponent().getClassName());
        // The sub-module intent carries the module id as an int and its title as a String, the
        // shape CustomersTest.module builds.
        assertEquals(1063, next.getIntExtra("id", 0));
        assertEquals("我的客户", next.getStringExtra("bundle_data"));
    }

    /** Another module tab swaps the grid; a module id the router doesn't know opens nothing, the chat sessions open. */
    @Test
    public void moduleTabsAndUnknownModule() {
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        app.loginAs(LoginBean.ROLE_BUTLER);
        HomeActivity home = app.start(HomeActivity.class);
        app.awaitRequest("tailor/module/list-menu");
        RecyclerView tabs = home.findViewById(R.id.rv_module);
        RecyclerView grid = home.findViewById(R.id.rv_sub_module);
        // The menu data gives 2 module tabs, and clicking a tab's label_module switches the grid.
        app.await("modules", () -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 2);
        Ui.click(Ui.row(tabs, "消息").findViewById(R.id.label_module));
        assertEquals(2, grid.getAdapter().getItemCount());
        Ui.click(Ui.row(grid, "敬请期待"));
        // A null here means the 敬请期待 entry, whose id the router does not know, started no activity
        // at all.
        assertNull(app.nextStarted());
        Ui.click(Ui.row(grid, "会话"));
        assertEquals(ChatListActivity.class.getName(), app.nextStarted().getComponent().getClassName());
    }

    /** Above level 50 the title is the special assistant's. */
    @Test
    public void levelAbove50ShowsAssistantTitle() {
        // A user with level 51 is served in place of the default one, whose title is 私人管家.
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        user.addProperty("id", 1001);
        user.addProperty("nickName", "李管家");
        user.addProperty("level", 51);
        user.addProperty("status", 1);
        user.addProperty("online", 1);
        app.server().put("GET tailor/user/my-info", user);
        app.loginAs(LoginBean.ROLE_BUTLER);
        HomeActivity home = app.start(HomeActivity.class);
        app.awaitRequest("tailor/user/my-info");
        View header = ((NavigationView) home.findViewById(R.id.navigation)).getHeaderView(0);
        app.await("title", () -> "私董特助".equals(text(header, R.id.user_level)));
    }

    @Test
    public void onlineToggleSendsOnlyAChange() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        HomeActivity home = app.start(HomeActivity.class);
        app.awaitRequest("tailor/user/my-info");
        home.findViewById(R.id.text_online).performClick();   // already online: nothing sent
        // Runs pending work before the null check, so a request fired by the click would already
        // be recorded.
        app.idle();
        assertNull(app.server().lastRequest("tailor/user/set-online"));
        home.findViewById(R.id.text_offline).performClick();
        // The change is sent as the form body "status=0".
        assertEquals("status=0", app.awaitRequest("tailor/user/set-online").body);
        app.await("toast", () -> "下线成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A toggle before the user is known (its load failed) still sends the change, and its failure crashes nothing. */
    @Test
    public void onlineToggleBeforeUserLoaded() {
        // my-info is made to fail, so the user is never known when the toggle is clicked.
        app.server().put("GET tailor/user/my-info", new com.google.gson.JsonParser().parse("{\"envelope\":true,\"code\":\"500\",\"msg\":\"服务器繁忙\",\"data\":null}"));
        app.loginAs(LoginBean.ROLE_BUTLER);
        HomeActivity home = app.start(HomeActivity.class);
        app.awaitRequest("tailor/user/my-info");
        // Cleared so the my-info wait at the end matches a reload after the toggle, not the first
        // failed load.
        app.server().clearRequests();
        home.findViewById(R.id.text_offline).performClick();
        assertEquals("status=0", app.awaitRequest("tailor/user/set-online").body);
        app.awaitRequest("tailor/user/my-info");
    }

    /** Closing the home before the first location fix stops the locating: no area is asked for afterwards. */
    @Test
    public void closingBeforeLocationFixAsksNoArea() throws InterruptedException {
        System.setProperty("health.location", "39.91,116.40,110105");
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        app.loginAs(LoginBean.ROLE_BUTLER);
        // Built directly and destroyed right after create, so the home never reaches a location
        // fix while open.
        org.robolectric.Robolectric.buildActivity(HomeActivity.class).create().destroy();
        app.idle();
        // Real time passes between two idles, so a locate that was not stopped could finish and
        // post its area request before the check.
        Thread.sleep(500);
        app.idle();
        assertNull(app.server().lastRequest("customer/area/query-city"));
    }

    @Test
    public void switchIdentityLogsOutToLogin() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        HomeActivity home = app.start(HomeActivity.class);
        View header = ((NavigationView) home.findViewById(R.id.navigation)).getHeaderView(0);
        header.findViewById(R.id.btn_switch_id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = app.nextStarted();
        // The login screen is named by its class string and lives outside this module.
        assertEquals("com.app.willdone.client.mvp.login.LoginActivity", next.getComponent().getClassName());
        // After logout the session id is -1.
        assertEquals(-1, app.session().getId());
    }
}
