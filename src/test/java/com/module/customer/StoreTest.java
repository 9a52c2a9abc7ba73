/*
 * Tests the store, servant and comment screens, with the device location supplied through the
 * system property named by LocationHelper.SETTING. Store list requests carry position and city as
 * headers, so the tests read headers as well as parameters. A row click in each list must start
 * the next screen with the chosen id, and booking from the store screen or from a servant leads to
 * HouseKeepMenuActivity. badProvinceSparesLaterServants fills the area table before starting the
 * servant list, so province codes can be turned into names.
 */
package com.module.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.app.willdone.stub.server.StandInServer;
import com.base.core.cache.LoginBean;
import com.health.location.LocationHelper;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity;
import com.module.customer.mvp.store.list.StoreActivity;
import com.module.customer.mvp.store.servant.comment.list.CommentListActivity;
import com.module.customer.mvp.store.servant.detail.ServantDetailActivity;
import com.module.customer.mvp.store.servant.list.ServantActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stores and their staff. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own rule and server.
     */
    @Rule public AppRule app = new AppRule();

    @Before
    public void logIn() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
    }

    @After
    public void clearLocation() {
        // System properties outlive a test within the same JVM, so a location left set would reach
        // storesWithoutLocationUseDefaultPosition.
        System.clearProperty(LocationHelper.SETTING);
    }

    // Stores near the located city (position and city in headers), search staff by name, publish, a store's staff.
    @Test
    public void storesNearbyAndSearchByName() {
        // Grants both location permissions, then sets the property; the asserts below read its
        // first number back as latitude and its second as longitude.
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty(LocationHelper.SETTING, "39.91,116.40,110105");
        StoreActivity stores = app.start(StoreActivity.class);
        // The area code from the location becomes the key of the city query.
        assertEquals("110105", app.awaitRequest("customer/area/query-city").params.get("key"));
        Ui.idleFor(100);
        StandInServer.Request list = app.awaitRequest("customer/list-store");
        assertEquals(116.40, Double.parseDouble(list.headers.get("longitude")), 0.001);
        assertEquals(39.91, Double.parseDouble(list.headers.get("latitude")), 0.001);
        // The city header holds the code that the city query answered, not the located area code.
        assertEquals("110100", list.headers.get("city"));
        assertEquals("1", list.params.get("type"));

        Ui.lastStarted();
        Ui.clickRow((RecyclerView) stores.findViewById(R.id.rv_store), 0, 0);
        assertEquals(501L, Ui.started(ServantActivity.class).getLongExtra("id", 0));

        ((Spinner) stores.findViewById(R.id.search_type_spinner)).setSelection(1);
        AppRule.idle();
        Ui.type((EditText) stores.findViewById(R.id.search_edit), "孙");
        assertEquals("孙", app.awaitRequest("customer/servant/list-servant-by-name").params.get("name"));
        Ui.clickRow((RecyclerView) stores.findViewById(R.id.rv_servant), 0, 0);
        assertEquals(601L, Ui.started(ServantDetailActivity.class).getLongExtra("id", 0));

        Ui.click(stores.findViewById(R.id.btn_public));
        Ui.started(HouseKeepMenuActivity.class);
    }

    // When location is refused the stores are asked for around the default position (longitude 121.15,
    // latitude 31.23).
    @Test
    public void storesWithoutLocationUseDefaultPosition() {
        StoreActivity stores = app.start(StoreActivity.class);
        String[] asked = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // The permission request is answered directly through the fragment tagged RxPermissions,
        // with both permissions denied.
        stores.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42, asked,
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_DENIED});
        Ui.idleFor(100);
        StandInServer.Request list = app.awaitRequest("customer/list-store");
        assertEquals(121.15, Double.parseDouble(list.headers.get("longitude")), 0.001);
        assertEquals(31.23, Double.parseDouble(list.headers.get("latitude")), 0.001);
    }

    // A store's staff list, a servant's detail with comments (booking leads to the housekeeping menu), and
    // all comments.
    @Test
    public void staffDetailAndComments() {
        ServantActivity servants = app.start(ServantActivity.class,
                new Intent(app.app(), ServantActivity.class).putExtra("id", 501L));
        Ui.idleFor(200);
        StandInServer.Request list = app.awaitRequest("customer/servant/list-servant");
        // The store id extra is sent as storeId, together with tag 1.
        assertEquals("501", list.params.get("storeId"));
        assertEquals("1", list.params.get("tag"));
        Ui.lastStarted();
        Ui.clickRow((RecyclerView) servants.findViewById(R.id.rv_servant), 0, 0);
        Intent open = Ui.started(ServantDetailActivity.class);
        assertEquals(601L, open.getLongExtra("id", 0));

        ServantDetailActivity detail = app.start(ServantDetailActivity.class, open);
        assertEquals("601", app.awaitRequest("customer/servant/get-detail").params.get("id"));
        // Opening the detail sends both get-detail for the servant id and get-comment with a page
        // size of 3.
        assertEquals("3", app.awaitRequest("customer/servant/get-comment").params.get("pageSize"));
        AppRule.await("the servant", () -> "孙阿姨".equals(((TextView) detail.findViewById(R.id.servant_name)).getText().toString()));
        Ui.click(detail.findViewById(R.id.btn_order));
        Ui.started(HouseKeepMenuActivity.class);
        Ui.click(detail.findViewById(R.id.btn_all_comment));
        Intent all = Ui.started(CommentListActivity.class);
        assertEquals(601L, all.getLongExtra("id", 0));

        // Clearing requests first makes the awaited get-comment the one sent by
        // CommentListActivity, not the detail screen's earlier one.
        app.server().clearRequests();
        app.start(CommentListActivity.class, all);
        assertEquals("601", app.awaitRequest("customer/servant/get-comment").params.get("id"));
    }

    // A servant whose province is not a city id leaves the servants after it their province names.
    @Test
    public void badProvinceSparesLaterServants() throws InterruptedException {
        com.base.core.db.AreaCity beijing = new com.base.core.db.AreaCity();
        beijing.id = 110000;
        beijing.name = "北京市";
        beijing.level = "1";
        // Inserts an area row with id 110000 on another thread and joins it, so the row exists
        // before the servant list is bound.
        Thread fill = new Thread(() -> com.base.core.provider.DatabaseFactory.provideDatabase(app.app()).getAreaCityDao().insertAll(beijing));
        fill.start();
        fill.join();
        // The first servant's province is a name, not an id; the second uses 110000, which matches
        // the inserted row.
        app.server().put("GET customer/servant/list-servant", Ui.json("{\"pages\": 1, \"records\": ["
                + "{\"id\": 601, \"realName\": \"孙阿姨\", \"age\": 45, \"province\": \"北京\", \"skillTag\": [], \"profileTag\": []},"
                + "{\"id\": 602, \"realName\": \"周阿姨\", \"age\": 50, \"province\": \"110000\", \"skillTag\": [], \"profileTag\": []}]}"));
        ServantActivity servants = app.start(ServantActivity.class,
                new Intent(app.app(), ServantActivity.class).putExtra("id", 501L));
        Ui.idleFor(200);
        app.awaitRequest("customer/servant/list-servant");
        RecyclerView list = servants.findViewById(R.id.rv_servant);
        // Row 1 must show the age and the name found for 110000, which proves that the failed
        // lookup for row 0 did not stop later rows.
        assertEquals("50岁    北京市", ((TextView) Ui.row(list, 1).findViewById(R.id.servant_info)).getText().toString());
    }
}
