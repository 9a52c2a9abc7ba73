/*
 * Drives the butler's order-creation screens under Robolectric and checks both what each screen
 * shows and the request body it sends to the stubbed server. Every test logs in as a butler,
 * starts one screen, fills it through the Ui helpers, and reads results back through toasts,
 * dialog titles, started intents and app.awaitRequest. Screens that need a customer get one
 * through pickCustomer, which answers the contact picker with a CustomerBean whose gradeCode
 * decides which buttons appear. Several save paths end in assertOrderDetailOpens, which confirms
 * the success dialog and expects the order detail to be started next.
 */
package com.module.butler;

import static com.module.butler.Ui.click;
import static com.module.butler.Ui.confirm;
import static com.module.butler.Ui.pass;
import static com.module.butler.Ui.row;
import static com.module.butler.Ui.text;
import static com.module.butler.Ui.toast;
import static com.module.butler.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonObject;
import com.module.butler.bean.ModuleBean;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuActivity;
import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireActivity;
import com.module.butler.mvp.order.create.justpay.CreatePayOrderActivity;
import com.module.butler.mvp.order.create.normal.PublishActivity;
import com.module.butler.mvp.order.create.require.RequireActivity;
import com.module.butler.mvp.order.create.temporary.TemporaryActivity;
import com.module.butler.mvp.order.create.type.OrderTypeActivity;
import com.module.butler.mvp.order.detail.OrderDetailActivity;
import com.module.common.bean.CustomerBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Creating orders for a customer (hub, pay order, module choice, requirement, form, housekeeping, temporary). */
@RunWith(RobolectricTestRunner.class)
public class OrderCreateTest {
    /**
     * Supplies the app under test, the stubbed server read through awaitRequest and server(), the
     * login, and the queue of started intents that each test reads through app.nextStarted().
     */
    @Rule public AppRule app = new AppRule();

    /**
     * Runs before each test, first the event bus helper and then a butler login, so every screen
     * starts with a logged-in butler.
     */
    @Before
    public void login() {
        Ui.freshEventBus();
        app.loginAs(LoginBean.ROLE_BUTLER);
    }

    /** A customer as the contact picker returns it; grade "0" is a customer without a paid membership. */
    private static CustomerBean customer(long id, String name, String grade) {
        // Only the id, name and grade are set; the tests use grade "0" for the non-member warning
        // path and "1" for the path where the submit button is visible.
        CustomerBean customer = new CustomerBean();
        customer.custId = id;
        customer.nickName = name;
        customer.gradeCode = grade;
        return customer;
    }

    /** Clicks the screen's customer field and answers the contact picker it opens. */
    private void pickCustomer(Activity activity, CustomerBean customer) {
        // The form RecyclerView only creates its row views once it is laid out, so it is laid out
        // first for the click below to reach the customer field.
        if (activity instanceof PublishActivity) {
            Ui.layout(activity.findViewById(R.id.rv_form));   // the customer field is the form's header row
        }
        click(activity, R.id.customer_text);
        // The click must start the contact picker; the id extra must be 0, and the -1 default
        // makes a missing extra fail the check.
        Intent pick = app.nextStarted();
        assertEquals(ContactActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(0, pick.getIntExtra("id", -1));
        // Hands the customer back as the picker's RESULT_OK result under bundle_data; the screen
        // then shows the name, as hubCreatesPayOrder checks.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bundle_data", customer));
        pass(10);
    }

    /**
     * Title of the most recent AlertDialog; both the success dialog and the non-member warning are
     * read this way, so it must be called before another dialog opens.
     */
    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /**
     * Expects the success dialog, confirms it, then expects the order detail to be the next
     * started screen with order id T20261217001.
     */
    private void assertOrderDetailOpens() {
        assertEquals("下单成功", message());
        confirm();
        Intent detail = app.nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("T20261217001", detail.getStringExtra("id"));
    }

    /** The hub opens on the pay order; a fee of 10% is added and the order is created. */
    @Test
    public void hubCreatesPayOrder() {
        OrderTypeActivity hub = app.start(OrderTypeActivity.class,
                new Intent(app.app(), OrderTypeActivity.class).putExtra("id", 1086).putExtra("bundle_data", "代客下单"));
        pickCustomer(hub, customer(2001, "王女士", "0"));
        assertEquals("王女士", text(hub, R.id.customer_text));
        // Fee 100 gives a charge of 10.0 (10%) and a total of 100 + 10 = 110.0, both recomputed as
        // soon as the fee is typed.
        type(hub, R.id.service_fee_edit, "100");
        assertEquals("10.0", text(hub, R.id.service_charge_edit));
        assertEquals("110.0", text(hub, R.id.service_total_fee_text));
        type(hub, R.id.remark_edit, "代付保洁费");
        click(hub, R.id.btn_create_order);
        // costPrice keeps the typed string "100" while orderPrice carries the computed "110.0",
        // which is why the two formats differ.
        JsonObject body = app.awaitRequest("tailor/order/create-pay-order").json();
        assertEquals("代付保洁费", body.get("remark").getAsString());
        assertEquals("100", body.get("costPrice").getAsString());
        assertEquals("110.0", body.get("orderPrice").getAsString());
        assertEquals(2001, body.get("userId").getAsLong());
        assertOrderDetailOpens();

        // The hub stays usable after the order is created: its service order entry starts the
        // requirement screen.
        click(hub, R.id.service_order_layout);
        assertEquals(RequireActivity.class.getName(), app.nextStarted().getComponent().getClassName());
    }

    /**
     * Walks the hub's checks in the order they fire: customer, amount, charge floor, charge cap,
     * negative fee, then reason. None of these clicks may send a create request.
     */
    @Test
    public void payOrderFeeIsClampedAndChecked() {
        OrderTypeActivity hub = app.start(OrderTypeActivity.class);
        // Amount and reason are filled first so that the first failing check is the missing
        // customer.
        type(hub, R.id.service_fee_edit, "100");
        type(hub, R.id.remark_edit, "代付");
        click(hub, R.id.btn_create_order);
        assertEquals("请选择客户", toast());
        pickCustomer(hub, customer(2001, "王女士", "0"));
        // An empty fee now fails the amount check.
        type(hub, R.id.service_fee_edit, "");
        click(hub, R.id.btn_create_order);
        assertEquals("请填写金额", toast());
        // Fee 20: 10% would be 2.0, so the charge is raised to its floor of 5.0 and the total
        // becomes 20 + 5 = 25.0.
        type(hub, R.id.service_fee_edit, "20");
        assertEquals("5.0", text(hub, R.id.service_charge_edit));
        assertEquals("25.0", text(hub, R.id.service_total_fee_text));
        // Fee 3000: 10% would be 300, so the charge is capped at 200.0 and the total becomes
        // 3200.0.
        type(hub, R.id.service_fee_edit, "3000");
        assertEquals("200.0", text(hub, R.id.service_charge_edit));
        assertEquals("3200.0", text(hub, R.id.service_total_fee_text));
        // The charge field is editable too. Typing 3 by hand gives 3000 + 3 = 3003.0, and only the
        // create click rejects it as below 5.
        type(hub, R.id.service_charge_edit, "3");
        assertEquals("3003.0", text(hub, R.id.service_total_fee_text));
        click(hub, R.id.btn_create_order);
        assertEquals("服务费不能少于5", toast());
        // A hand-typed 250 passes the floor but fails the cap of 200.
        type(hub, R.id.service_charge_edit, "250");
        click(hub, R.id.btn_create_order);
        assertEquals("服务费不能超过200", toast());
        // A fee of -5 triggers the non-negative amount check.
        type(hub, R.id.service_fee_edit, "-5");
        click(hub, R.id.btn_create_order);
        assertEquals("服务金额不能小于0", toast());
        // With the fee back at 100, only the emptied reason is left to fail.
        type(hub, R.id.service_fee_edit, "100");
        type(hub, R.id.remark_edit, "");
        click(hub, R.id.btn_create_order);
        assertEquals("请填写服务事由", toast());
        // After pass(100) the stub must hold no create-pay-order request, so every rejected click
        // stopped before the network call.
        pass(100);
        assertNull(app.server().lastRequest("tailor/order/create-pay-order"));
    }

    /** The pay order an order's detail opens: customer fixed, the total entered, the fee is total/11. */
    @Test
    public void payOrderForAnOrderWorksFromTotal() {
        // Opened from an order detail. The id extra carries the parent order id, sent back as
        // upOrderId, and bundle_data carries the customer, which is shown without any picker.
        Intent intent = new Intent(app.app(), CreatePayOrderActivity.class).putExtra("id", "T100")
                .putExtra("bundle_data", customer(2001, "王女士", "0"));
        CreatePayOrderActivity activity = app.start(CreatePayOrderActivity.class, intent);
        assertEquals("王女士", text(activity, R.id.customer_text));
        // Here the total is entered and the parts are derived: 110 / 11 = 10.0 charge and 110 - 10
        // = 100.0 fee, the inverse of the hub's 10% rule.
        type(activity, R.id.service_total_fee_text, "110");
        assertEquals("10.0", text(activity, R.id.service_charge_edit));
        assertEquals("100.0", text(activity, R.id.service_fee_edit));
        type(activity, R.id.remark_edit, "补差价");
        click(activity, R.id.btn_create_order);
        JsonObject body = app.awaitRequest("tailor/order/create-pay-order").json();
        assertEquals("T100", body.get("upOrderId").getAsString());
        // The formats flip relative to the hub: orderPrice is the typed "110" and costPrice is the
        // computed "100.0".
        assertEquals("110", body.get("orderPrice").getAsString());
        assertEquals("100.0", body.get("costPrice").getAsString());
    }

    /** Module choice: a level-3 module of a service list opens the requirement with its 3 levels; a brand list opens nothing. */
    @Test
    public void moduleChoiceRoutesByTemplate() {
        OrderTypeActivity hub = app.start(OrderTypeActivity.class);
        // Opening the module panel loads the menu from list-menu, and the grid rows only exist
        // after that answer arrives.
        click(hub, R.id.require_order_layout);
        app.awaitRequest("customer/module/list-menu");
        RecyclerView grid = hub.findViewById(R.id.rv_sub_module);
        // The level-3 module passes its whole chain as a parcelable list, with ids 1, 11 and 112
        // running from top level to leaf.
        row(grid, "厨房清洁").performClick();
        Intent require = app.nextStarted();
        assertEquals(RequireActivity.class.getName(), require.getComponent().getClassName());
        ArrayList<ModuleBean.ModuleItemBean> modules = require.getParcelableArrayListExtra("bundle_data");
        assertEquals(Arrays.asList(1, 11, 112), Arrays.asList(modules.get(0).id, modules.get(1).id, modules.get(2).id));
        // A row under the brand template starts nothing, so nextStarted() returns null.
        row(grid, "家居").performClick();
        assertNull(app.nextStarted());
    }

    /** Requirement: customer, time and city required; a customer without membership can only save, after a warning. */
    @Test
    public void requirementChecksAndMembershipGate() {
        ArrayList<ModuleBean.ModuleItemBean> modules = new ArrayList<>();
        // Builds the same three-level chain that module choice produces, each entry with modName
        // "m" plus its id, so the module text can be checked as the names joined by dashes.
        for (int id : new int[]{1, 11, 112}) {
            modules.add(new com.google.gson.Gson().fromJson("{\"id\":" + id + ",\"modName\":\"m" + id + "\"}",
                    ModuleBean.ModuleItemBean.class));
        }
        RequireActivity activity = app.start(RequireActivity.class,
                new Intent(app.app(), RequireActivity.class).putParcelableArrayListExtra("bundle_data", modules));
        // The city list must load before the address picker can offer a city.
        app.awaitRequest("customer/area/enable-city");
        assertEquals("m1-m11-m112", text(activity, R.id.module_text));
        click(activity, R.id.btn_save);
        assertEquals("请选择客户", toast());
        pickCustomer(activity, customer(2001, "王女士", "0"));
        // Grade "0" hides the submit button and leaves only save.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_submit).getVisibility());
        click(activity, R.id.btn_save);
        assertEquals("请选择服务时间", toast());
        // confirm() accepts the time dialog as it opens, and the address dialog below the same
        // way.
        click(activity, R.id.time_text);
        confirm();
        click(activity, R.id.btn_save);
        assertEquals("请选择城市", toast());
        click(activity, R.id.address_text);
        confirm();
        assertEquals("北京市", text(activity, R.id.address_text));
        type(activity, R.id.remark_edit, "需要两位阿姨");
        // Every required field is set now, so save shows the non-member warning, and the save
        // request goes out only after it is confirmed.
        click(activity, R.id.btn_save);
        assertEquals("该用户是非付费会员，请提醒客户购买会员", message());
        confirm();
        JsonObject body = app.awaitRequest("tailor/order/save-require-order").json();
        assertEquals("需要两位阿姨", body.get("remark").getAsString());
        assertEquals("北京市", body.get("address").getAsString());
        // mode 1 marks this saved requirement, against 0 for the member's direct submit below;
        // productCategory is the leaf module id 112.
        assertEquals(1, body.get("mode").getAsInt());
        assertEquals(112, body.get("productCategory").getAsInt());
        assertEquals(2001, body.get("userId").getAsLong());
        assertOrderDetailOpens();
    }

    @Test
    public void requirementForMemberSubmitsDirectly() {
        // Started without modules, which the member path does not need to reach the submit call.
        RequireActivity activity = app.start(RequireActivity.class);
        app.awaitRequest("customer/area/enable-city");
        pickCustomer(activity, customer(2002, "陈先生", "1"));   // made a member here, by the test
        // Grade "1" makes the submit button visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_submit).getVisibility());
        click(activity, R.id.time_text);
        confirm();
        click(activity, R.id.address_text);
        confirm();
        // Submit goes straight to create-unconfirm-order with mode 0, with no warning dialog in
        // between.
        click(activity, R.id.btn_submit);
        JsonObject body = app.awaitRequest("tailor/order/create-unconfirm-order").json();
        assertEquals(0, body.get("mode").getAsInt());
        assertEquals(2002, body.get("userId").getAsLong());
    }

    /**
     * Finds the form row with the matching label and returns its value field; the rows come from
     * the query-form answer.
     */
    private EditText formEdit(PublishActivity activity, String label) {
        return row(activity.findViewById(R.id.rv_form), label).findViewById(R.id.form_value_edit);
    }

    /** Form order: the customer and required fields (their placeholder), a valid id number; no membership: save after a warning. */
    @Test
    public void publishChecksAndMembershipGate() {
        // id is the product id sent as productId to query-form, and the second entry of the
        // bundle_data2 list becomes the product name shown on screen.
        Intent intent = new Intent(app.app(), PublishActivity.class).putExtra("id", 7L).putExtra("bundle_data", 0)
                .putExtra("bundle_data2", new ArrayList<>(Arrays.asList("", "深度保洁", "全屋深度清洁")));
        PublishActivity activity = app.start(PublishActivity.class, intent);
        assertEquals("7", app.awaitRequest("customer/order/query-form").params.get("productId"));
        assertEquals("深度保洁", text(activity, R.id.product_name));
        click(activity, R.id.btn_save);
        assertEquals("请选择客户", toast());
        pickCustomer(activity, customer(2001, "王女士", "0"));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_submit).getVisibility());
        click(activity, R.id.btn_save);
        // With the customer set, the required form fields are checked next, starting with the
        // contact field.
        assertEquals("请填写联系人", toast());
        formEdit(activity, "联系人").setText("王芳");
        // This id number must be rejected, while the same number ending in X is accepted, so the
        // check covers more than length.
        formEdit(activity, "身份证号").setText("110105194912310021");
        pass(400);
        click(activity, R.id.btn_save);
        assertEquals("身份证号格式错误", toast());
        formEdit(activity, "身份证号").setText("11010519491231002X");
        pass(400);
        // The count starts at 1, and one add makes 2, which is sent as amount.
        click(activity, R.id.btn_add);
        assertEquals("2", text(activity, R.id.count_text));
        click(activity, R.id.btn_save);
        assertEquals("该用户是非付费会员，请提醒客户购买会员", message());
        confirm();
        JsonObject body = app.awaitRequest("tailor/order/proxy-save").json();
        assertEquals(2001, body.get("customerId").getAsLong());
        assertEquals(2, body.get("amount").getAsInt());
        assertEquals(7, body.get("productId").getAsLong());
        // Form values travel inside contentJson as one JSON string, so the check only looks for
        // the id number inside it.
        assertTrue(body.get("contentJson").getAsString().contains("11010519491231002X"));
        assertOrderDetailOpens();
    }

    @Test
    public void publishForMemberSubmitsDirectly() {
        // Same product setup as the non-member test, but a member needs no warning and submits to
        // proxy-submit instead of proxy-save.
        Intent intent = new Intent(app.app(), PublishActivity.class).putExtra("id", 7L).putExtra("bundle_data", 0)
                .putExtra("bundle_data2", new ArrayList<>(Arrays.asList("", "深度保洁", "全屋深度清洁")));
        PublishActivity activity = app.start(PublishActivity.class, intent);
        app.awaitRequest("customer/order/query-form");
        pickCustomer(activity, customer(2002, "陈先生", "1"));
        formEdit(activity, "联系人").setText("陈明");
        formEdit(activity, "身份证号").setText("11010519491231002X");
        pass(400);
        click(activity, R.id.btn_submit);
        assertEquals(2002, app.awaitRequest("tailor/order/proxy-submit").json().get("customerId").getAsLong());
    }

    /** Housekeeping: menu → services (one at least) → temporary order for a menu tagged "1", else the form order. */
    @Test
    public void housekeepingRoutesToTemporaryOrForm() {
        // Each screen is started by hand from the intent the previous one recorded, because a
        // recorded start does not launch the next activity.
        HouseKeepMenuActivity menu = app.start(HouseKeepMenuActivity.class);
        app.awaitRequest("customer/housekeep/list-housekeep-menu");
        GridView menus = menu.findViewById(R.id.gv_menu);
        // The first menu leads to the service chooser.
        menus.performItemClick(null, 0, 0);
        Intent next = app.nextStarted();
        assertEquals(HouseKeepRequireActivity.class.getName(), next.getComponent().getClassName());
        HouseKeepRequireActivity services = app.start(HouseKeepRequireActivity.class, next);
        app.awaitRequest("customer/housekeep/list-housekeep-service");
        // With nothing picked, next stops with the choose-service toast.
        click(services, R.id.btn_next);
        assertEquals("请选择服务", toast());
        GridView grid = services.findViewById(R.id.gv_menu);
        // Picking services 0 and 1 of the first menu routes to the temporary order and passes
        // their names joined by a comma.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        click(services, R.id.btn_next);
        Intent temporary = app.nextStarted();
        assertEquals(TemporaryActivity.class.getName(), temporary.getComponent().getClassName());
        assertEquals("做饭,擦窗", temporary.getStringExtra("bundle_data"));

        // The second menu takes the other route. With one service picked, next opens the form
        // order with product id 2 and a string list holding the menu name, "2", the service name
        // and "12".
        menus.performItemClick(null, 1, 1);
        HouseKeepRequireActivity nanny = app.start(HouseKeepRequireActivity.class, app.nextStarted());
        app.awaitRequest("customer/housekeep/list-housekeep-service");
        ((GridView) nanny.findViewById(R.id.gv_menu)).performItemClick(null, 1, 1);
        click(nanny, R.id.btn_next);
        Intent publish = app.nextStarted();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(2L, publish.getLongExtra("id", 0));
        assertEquals(Arrays.asList("保姆", "2", "擦窗", "12"), publish.getStringArrayListExtra("bundle_data2"));
    }

    /** Temporary order: its checks in order, price = hours x unit price, no membership: save after a warning. */
    @Test
    public void temporaryChecksPriceAndMembershipGate() {
        TemporaryActivity activity = app.start(TemporaryActivity.class,
                new Intent(app.app(), TemporaryActivity.class).putExtra("bundle_data", "做饭,擦窗"));
        // The product is loaded with msgId 5, later sent back as productId 5, and the cities are
        // loaded too; the services passed in become the remark.
        assertEquals("5", app.awaitRequest("tailor/product/query-product-detail").params.get("msgId"));
        app.awaitRequest("customer/area/enable-city");
        assertEquals("做饭,擦窗", text(activity, R.id.remark_edit));
        // The price text only has to contain 100.0, so text around the number is allowed.
        assertTrue(text(activity, R.id.price_text).contains("100.0"));
        click(activity, R.id.btn_save);
        assertEquals("请选择客户", toast());
        pickCustomer(activity, customer(2001, "王女士", "0"));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_submit).getVisibility());
        click(activity, R.id.btn_save);
        assertEquals("请选择服务时间", toast());
        click(activity, R.id.time_text);
        confirm();
        // Opening the district picker before a city is chosen stops with the choose-city toast,
        // and save then gives the same message.
        click(activity, R.id.country_text);
        assertEquals("请选择城市", toast());
        click(activity, R.id.btn_save);
        assertEquals("请选择城市", toast());
        // The remaining checks run in this order: district, detailed address, home area.
        click(activity, R.id.city_text);
        confirm();
        click(activity, R.id.btn_save);
        assertEquals("请选择地区", toast());
        click(activity, R.id.country_text);
        confirm();
        assertEquals("东城区", text(activity, R.id.country_text));
        click(activity, R.id.btn_save);
        assertEquals("请填写详细地址", toast());
        type(activity, R.id.address_edit, "建国路1号");
        click(activity, R.id.btn_save);
        assertEquals("请填写家庭面积", toast());
        type(activity, R.id.house_square_edit, "90");
        click(activity, R.id.btn_save);
        assertEquals("该用户是非付费会员，请提醒客户购买会员", message());
        confirm();
        // custAddress is the city, district and detailed address joined without separators, and
        // standard is the typed home area.
        JsonObject body = app.awaitRequest("tailor/order/proxy-save-temporary").json();
        assertEquals(2, body.get("amount").getAsInt());
        assertEquals("90", body.get("standard").getAsString());
        assertEquals("北京市东城区建国路1号", body.get("custAddress").getAsString());
        assertEquals(100.0, body.get("orderPrice").getAsDouble(), 0.001);
        assertEquals("做饭,擦窗", body.get("remark").getAsString());
        assertEquals(5, body.get("productId").getAsInt());
        assertOrderDetailOpens();
    }
}
