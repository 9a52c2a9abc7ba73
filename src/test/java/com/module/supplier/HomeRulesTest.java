/*
 * Robolectric tests of the supplier home screen: the area picker in the navigation header, menu
 * modules and their sub-module grid, the identity switch and leaving with back twice. Before each
 * test the supplier logs in, the health.location system property is cleared and a HomeActivity is
 * started, whose header the tests use. A test that needs a different menu puts it on the server
 * and starts a second HomeActivity.
 */
package com.module.supplier;

import static com.module.supplier.SupplierUi.clickRow;
import static com.module.supplier.SupplierUi.confirmPicker;
import static com.module.supplier.SupplierUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;
import com.module.supplier.mvp.main.HomeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home: the area picker, sub-modules without a screen, identity switch, back twice. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    @Rule public AppRule app = new AppRule();

    private HomeActivity home;
    private View header;

    @Before
    public void start() {
        app.loginAs(LoginBean.ROLE_SUPPLIER);
        SupplierUi.resetStatics();
        // Cleared before the screen starts, so no location value set by an earlier test in the
        // same JVM is present.
        System.clearProperty("health.location");
        home = app.start(HomeActivity.class); // location permission not granted
        header = ((NavigationView) home.findViewById(R.id.navigation)).getHeaderView(0);
    }

    @Test
    public void areaPickerChangesTheArea() {
        // Waits for the area request so the picker has areas to show.
        app.awaitRequest("customer/area/app-area");
        header.findViewById(R.id.locate_text).performClick();
        // Picks the second row of the first picker column; the header then shows that city and the
        // session stores its code at index 1 of the city info.
        SupplierUi.pickRow(0, 1);
        confirmPicker();
        assertEquals("上海市", text(header, R.id.locate_text));
        assertEquals("310100", app.session().getCityInfo()[1]);
    }

    @Test
    public void aSubModuleWithoutAScreenOpensNothing() {
        app.server().put("GET supplier/module/list-menu", new JsonParser().parse("{\"menuModules\":[{\"id\":1070,\"modName\":\"订单管理\","
                + "\"children\":[{\"id\":1999,\"modName\":\"其他\"}]}]}"));
        // A second HomeActivity, started after the menu answer was put, so it loads the one-child
        // menu.
        HomeActivity other = app.start(HomeActivity.class);
        RecyclerView grid = other.findViewById(R.id.rv_sub_module);
        app.await("sub-modules", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        // Clears recorded starts so nextStarted only sees what the sub-module click starts.
        shadowOf(app.app()).clearNextStartedActivities();
        clickRow(grid, 0);
        // The child 1999 has no screen, so the click starts nothing.
        assertNull(app.nextStarted());
    }

    @Test
    public void theFirstModuleKeepsItsSubModulesAfterAnother() {
        RecyclerView modules = home.findViewById(R.id.rv_module);
        RecyclerView grid = home.findViewById(R.id.rv_sub_module);
        app.await("sub-modules", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        // Selecting the second module and then the first again must bring back the first module's
        // three sub-modules, in order.
        SupplierUi.row(modules, 1).findViewById(R.id.label_module).performClick();
        SupplierUi.row(modules, 0).findViewById(R.id.label_module).performClick();
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("邀请订单", text(SupplierUi.row(grid, 0), R.id.label_module));
    }

    @Test
    public void switchingIdentityLogsOutToLogin() {
        header.findViewById(R.id.btn_switch_id).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the switch dialog starts the login screen and leaves the session without the
        // supplier role.
        Intent login = app.nextStarted();
        assertNotNull(login);
        assertEquals("com.app.willdone.client.mvp.login.LoginActivity", login.getComponent().getClassName());
        assertTrue(app.session().getRole() != LoginBean.ROLE_SUPPLIER);
    }

    @Test
    public void backTwiceLeaves() {
        home.onBackPressed();
        // The first back only toasts and keeps the screen; a second back finishes it.
        assertEquals("再次点击退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
