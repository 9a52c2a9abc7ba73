/*
 * Starts the splash screen against the rule's server data and checks three paths. Refusing every
 * permission shows a dialog whose positive button opens this app's details in the system settings;
 * coming back with permissions granted leads on to login. A failed city-list request still leads
 * to login but leaves "cityLoad" at 0. With permissions granted and "cityLoad" already 1, a saved
 * session picks the home or settings screen of its role, and the route helper asserts that no area
 * request was made, so each routing test also checks that the list is not fetched again.
 */
package com.app.willdone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.app.willdone.client.mvp.login.LoginActivity;
import com.app.willdone.client.mvp.splash.SplashActivity;
import com.base.core.cache.ButlerLogin;
import com.base.core.cache.LoginBean;
import com.base.core.cache.UserSession;
import com.base.core.helper.PreferenceUtils;
import com.google.gson.JsonParser;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules: the splash screen's permission refusal, a failed city list download, and its routing by the saved session (a city list already
 * loaded is not fetched again).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Rule
    public final AppRule app = new AppRule("stubs/data/start.json");

    private void grantPermissions() throws Exception {
        // GET_PERMISSIONS fills requestedPermissions with the manifest's list, and the whole list
        // is granted, so the splash has nothing to ask for.
        PackageInfo info = app.app().getPackageManager().getPackageInfo(app.app().getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app.app()).grantPermissions(info.requestedPermissions);
    }

    /** Starts the splash screen with the city list already loaded and returns the start of the screen it opens. */
    private Intent route() throws Exception {
        grantPermissions();
        // A value of 1 marks the city list as loaded; route() asserts below that the area endpoint
        // was then never called.
        PreferenceUtils.putInt(app.app(), "cityLoad", 1);
        app.start(SplashActivity.class);
        // A one-element array, because the lambda cannot assign a local; it holds the first
        // started intent once await's condition finds one.
        Intent[] next = new Intent[1];
        app.await("an activity start", () -> (next[0] = app.nextStarted()) != null);
        assertTrue(app.server().requests("customer/area/query-area").isEmpty());
        return next[0];
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void permissionRefusalShowsTheSettingsDialog() throws Exception {
        // No permissions are granted here, so the splash asks for them and the fragment tagged
        // "RxPermissions" is attached.
        SplashActivity splash = app.start(SplashActivity.class);
        // the system answers the permission request (RxPermissions' request code 42): every permission refused
        android.app.Fragment asking = splash.getFragmentManager().findFragmentByTag("RxPermissions");
        String[] asked = app.app().getPackageManager().getPackageInfo(app.app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // The results array must match the asked permissions in length; every entry is
        // PERMISSION_DENIED.
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(42, asked, refused);
        app.idle();

        // The refusal dialog is the latest dialog shown; its positive button is the one that leads
        // to the settings page.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
        // The settings page is started for a result, so the splash can go on when it returns.
        Intent settings = shadowOf((Activity) splash).getNextStartedActivityForResult().intent;
        if (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            // the first one was the permission request itself
            settings = shadowOf((Activity) splash).getNextStartedActivityForResult().intent;
        }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI is package:<package name>; its scheme-specific part must be exactly this
        // app's package.
        assertEquals(app.app().getPackageName(), settings.getData().getSchemeSpecificPart());

        // back from the settings with the permissions given: the start goes on to login
        grantPermissions();
        // Drains every start recorded so far, so the await below can only see the start that
        // follows the settings result.
        while (app.nextStarted() != null) {
            // the permission request and the settings page, started above
        }
        // Hands the settings intent back as an OK result, which makes the splash check the
        // permissions again.
        shadowOf((Activity) splash).receiveResult(settings, Activity.RESULT_OK, null);
        Intent[] next = new Intent[1];
        app.await("an activity start", () -> (next[0] = app.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void cityListFailureStillOpensLoginAndAsksAgainNextTime() throws Exception {
        // The area endpoint now answers with code 500 and null data; the splash must still reach
        // login, and "cityLoad" stays 0 so the next start downloads again.
        app.server().put("GET customer/area/query-area", new JsonParser().parse("{\"envelope\":true,\"code\":\"500\",\"msg\":\"服务器繁忙\",\"data\":null}"));
        grantPermissions();
        app.start(SplashActivity.class);
        Intent[] next = new Intent[1];
        app.await("an activity start", () -> (next[0] = app.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), screen(next[0]));
        assertEquals(0, PreferenceUtils.getInt(app.app(), "cityLoad"));
    }

    @Test
    public void butlerSessionOpensButlerHome() throws Exception {
        app.loginAs(LoginBean.ROLE_BUTLER);
        assertEquals("com.module.butler.mvp.main.HomeActivity", screen(route()));
    }

    @Test
    public void butlerNotApprovedOpensButlerSettings() throws Exception {
        // Builds a butler login by hand with status 0, the not-approved case; the role is set
        // before the login is saved.
        ButlerLogin login = new ButlerLogin();
        login.id = 1001;
        login.status = 0;
        UserSession session = app.session();
        session.setRole(LoginBean.ROLE_BUTLER);
        session.saveLogin(login);
        Intent next = route();
        assertEquals("com.module.butler.mvp.set.SettingActivity", screen(next));
        // The settings screen is opened with bundle_data 2 in both not-approved cases.
        assertEquals(2, next.getIntExtra("bundle_data", 0));
    }

    @Test
    public void customerSessionOpensCustomerHome() throws Exception {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        assertEquals("com.module.customer.mvp.main.HomeActivity", screen(route()));
    }

    @Test
    public void supplierSessionOpensSupplierHome() throws Exception {
        app.loginAs(LoginBean.ROLE_SUPPLIER);
        assertEquals("com.module.supplier.mvp.main.HomeActivity", screen(route()));
    }

    @Test
    public void supplierNotApprovedOpensSupplierSettings() throws Exception {
        // loginAs returns the session, and setting the supplier status to "0" gives the same
        // settings route as a butler with status 0.
        app.loginAs(LoginBean.ROLE_SUPPLIER).getSupplierSession().setStatus("0");
        Intent next = route();
        assertEquals("com.module.supplier.mvp.set.SettingActivity", screen(next));
        assertEquals(2, next.getIntExtra("bundle_data", 0));
    }
}
