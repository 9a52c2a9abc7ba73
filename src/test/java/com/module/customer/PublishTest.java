/*
 * Exercises the customer ordering screens: the housekeeping menu and service pick, the dynamic
 * PublishActivity form, TemporaryActivity for hourly service and ServiceAppointActivity, all
 * against the server from app.server(). Each test starts a screen with the extras the previous
 * screen would pass, or with ones it builds, and waits for the screen's loading requests. It then
 * presses the submit button repeatedly, checking that each toast names the next missing input and
 * that no create request is sent until every input is valid. The private helpers reach grid items,
 * form rows, picker dialogs and lists inside dialogs, and the closing asserts read the JSON body
 * of the create request.
 */
package com.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonObject;
import com.module.customer.bean.HouseKeepMenuBean;
import com.module.customer.mvp.order.detail.OrderDetailActivity;
import com.module.customer.mvp.pay.PayActivity;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity;
import com.module.customer.mvp.require.normal.PublishActivity;
import com.module.customer.mvp.require.service.ServiceAppointActivity;
import com.module.customer.mvp.require.temporary.TemporaryActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Publishing a requirement or placing an order through the four forms. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own rule and server.
     */
    @Rule public AppRule app = new AppRule();

    @Before
    public void logIn() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
    }

    private static void clickGridItem(GridView grid, int position) {
        // Builds the item view through the adapter and passes it with the position as both
        // position and id, then idles so the grid's reaction is in place before the next check.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        AppRule.idle();
    }

    // Housekeeping menu -> services (an empty choice refused) -> hourly cleaning, or the general form.
    @Test
    public void housekeepingMenuLeadsToForms() {
        HouseKeepMenuActivity menu = app.start(HouseKeepMenuActivity.class);
        app.awaitRequest("customer/housekeep/list-housekeep-menu");
        AppRule.await("the menu", () -> ((GridView) menu.findViewById(R.id.gv_menu)).getAdapter() != null);
        Ui.lastStarted();
        // Robolectric does not start the launched activity by itself, so the test reads the intent
        // and starts HouseKeepRequireActivity with it.
        clickGridItem(menu.findViewById(R.id.gv_menu), 0);
        Intent open = Ui.started(HouseKeepRequireActivity.class);

        HouseKeepRequireActivity services = app.start(HouseKeepRequireActivity.class, open);
        app.awaitRequest("customer/housekeep/list-housekeep-service");
        GridView grid = services.findViewById(R.id.gv_menu);
        AppRule.await("the services", () -> grid.getAdapter() != null);
        // Next with nothing chosen only toasts, and no screen start is recorded, so the empty
        // choice is refused.
        Ui.click(services.findViewById(R.id.btn_next));
        assertEquals("请选择服务", Ui.toast());
        assertNull(Ui.lastStarted());
        clickGridItem(services.findViewById(R.id.gv_menu), 0);
        clickGridItem(services.findViewById(R.id.gv_menu), 1);
        Ui.click(services.findViewById(R.id.btn_next));
        // Choosing items 0 and 1 passes their names joined by a comma, with no space, to
        // TemporaryActivity.
        assertEquals("做饭,擦窗", Ui.started(TemporaryActivity.class).getStringExtra("bundle_data"));

        // A menu bean built from JSON with id 2 and tag 2 takes the other route: its service
        // choice leads to PublishActivity rather than TemporaryActivity.
        HouseKeepMenuBean nanny = Ui.bean("{\"id\":2,\"name\":\"保姆\",\"tag\":\"2\"}", HouseKeepMenuBean.class);
        services = app.start(HouseKeepRequireActivity.class,
                new Intent(app.app(), HouseKeepRequireActivity.class).putExtra("bundle_data", nanny));
        app.awaitRequest("customer/housekeep/list-housekeep-service");
        GridView nannyGrid = services.findViewById(R.id.gv_menu);
        AppRule.await("the services", () -> nannyGrid.getAdapter() != null);
        clickGridItem(services.findViewById(R.id.gv_menu), 1);
        Ui.click(services.findViewById(R.id.btn_next));
        Intent form = Ui.started(PublishActivity.class);
        // The menu id reaches the form as a long extra, and bundle_data2 must equal these four
        // strings in this order; housekeepingFormComesFilled starts the form with the same list.
        assertEquals(2L, form.getLongExtra("id", 0));
        assertEquals(Arrays.asList("保姆", "2", "擦窗", "12"), form.getSerializableExtra("bundle_data2"));
    }

    // Next while the services have not come (the server refused them) asks for a service.
    @Test
    public void nextWithoutServicesAsksForOne() {
        // The service list is answered with an envelope carrying code 500 and a message, so the
        // grid never receives services.
        app.server().put("GET customer/housekeep/list-housekeep-service", Ui.json("{\"envelope\":true,\"code\":\"500\",\"msg\":\"服务暂不可用\",\"data\":null}"));
        HouseKeepMenuBean cleaning = Ui.bean("{\"id\":1,\"name\":\"保洁\",\"tag\":\"1\"}", HouseKeepMenuBean.class);
        HouseKeepRequireActivity services = app.start(HouseKeepRequireActivity.class,
                new Intent(app.app(), HouseKeepRequireActivity.class).putExtra("bundle_data", cleaning));
        app.awaitRequest("customer/housekeep/list-housekeep-service");
        AppRule.await("the failure message", () -> Ui.toasted("服务暂不可用"));
        Ui.click(services.findViewById(R.id.btn_next));
        // Next then behaves as if nothing were chosen rather than failing on the missing list.
        assertEquals("请选择服务", Ui.toast());
    }

    private EditText formField(PublishActivity form, int position) {
        // Returns the value editor inside the form row at a position, with rows counted in list
        // order.
        return Ui.row((RecyclerView) form.findViewById(R.id.rv_form), position).findViewById(R.id.form_value_edit);
    }

    // The dynamic form refuses the first empty required field and a bad ID number, then creates the order
    // and offers to pay.
    @Test
    public void publishFormChecksThenCreates() {
        // bundle_data 0 becomes the type and id 301 the productId of query-form, as the two
        // asserts below show; bundle_data2 carries three strings, the first of them empty.
        Intent intent = new Intent(app.app(), PublishActivity.class).putExtra("bundle_data", 0).putExtra("id", 301L)
                .putExtra("bundle_data2", new ArrayList<>(Arrays.asList("", "全屋深度保洁", "4小时 两人上门")));
        PublishActivity form = app.start(PublishActivity.class, intent);
        assertEquals("301", app.awaitRequest("customer/order/query-form").params.get("productId"));
        assertEquals("0", app.server().lastRequest("customer/order/query-form").params.get("type"));
        Ui.row((RecyclerView) form.findViewById(R.id.rv_form), 1);

        // Submitting stops at the first failing check in field order: an empty contact, then an
        // empty ID number, then a malformed one.
        Ui.click(form.findViewById(R.id.btn_public));
        assertEquals("请填写联系人", Ui.toast());
        Ui.type(formField(form, 0), "王芳");
        Ui.click(form.findViewById(R.id.btn_public));
        assertEquals("请填写身份证号", Ui.toast());
        // The form refuses this ID number with the format toast asserted below.
        Ui.type(formField(form, 1), "110105194912310021");
        Ui.click(form.findViewById(R.id.btn_public));
        assertEquals("身份证号格式错误", Ui.toast());
        Ui.idleFor(500);
        // After idling no create request exists, so none of the three refusals reached the server.
        assertNull(app.server().lastRequest("customer/order/create"));

        // This number differs only in its last character and passes the check.
        Ui.type(formField(form, 1), "11010519491231002X");
        // One press of add is followed by amount 2 in the create body.
        Ui.click(form.findViewById(R.id.btn_add));
        Ui.click(form.findViewById(R.id.btn_public));
        JsonObject body = app.awaitRequest("customer/order/create").json();
        assertEquals(2, body.get("amount").getAsInt());
        assertEquals(301, body.get("productId").getAsInt());
        assertEquals(0, body.get("type").getAsInt());
        assertTrue(body.get("contentJson").getAsString().contains("11010519491231002X"));
        // The success dialog's positive button opens PayActivity with the order id from the
        // server's create answer.
        assertEquals("下单成功", Ui.dialogTitle());
        Ui.lastStarted();
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("O20260101001", Ui.started(PayActivity.class).getStringExtra("id"));
    }

    // A long form scrolled to its end sends each field's own text (a reused row kept its old watcher).
    @Test
    public void scrolledFormKeepsEachFieldsText() {
        StringBuilder items = new StringBuilder();
        // Builds 40 input-text fields, none required and all shown, each prefilled with value and
        // valueName 值i and written with single quotes.
        for (int i = 0; i < 40; i++) {
            items.append(i == 0 ? "[" : ",").append("{'id':").append(i).append(",'name':'项").append(i)
                    .append("','type':'input-text','isRequired':0,'isShow':1,'value':'值").append(i)
                    .append("','valueName':'值").append(i).append("'}");
        }
        JsonObject answer = new JsonObject();
        // The field array is sent as the string value of contentJson, not as a nested JSON array.
        answer.addProperty("contentJson", items.append("]").toString());
        app.server().put("GET customer/order/query-form", answer);
        PublishActivity form = app.start(PublishActivity.class, new Intent(app.app(), PublishActivity.class)
                .putExtra("bundle_data", 0).putExtra("id", 301L)
                .putExtra("bundle_data2", new ArrayList<>(Arrays.asList("", "全屋深度保洁", "4小时 两人上门"))));
        app.awaitRequest("customer/order/query-form");
        RecyclerView list = form.findViewById(R.id.rv_form);
        Ui.row(list, 0);
        // A 1080 by 300 pixel list fits only a few rows, so scrolling to the end rebinds the same
        // row views to later fields.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        // Scrolls in 50-pixel steps until the list cannot move further down.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 50);
        }
        Ui.idleFor(500);
        Ui.click(form.findViewById(R.id.btn_public));
        String content = app.awaitRequest("customer/order/create").json().get("contentJson").getAsString();
        // Every one of the 40 prefilled values must still be in the body; a reused row that kept
        // writing into an earlier field would replace one of them.
        for (int i = 0; i < 40; i++) {
            assertTrue(content, content.contains("\"value\":\"值" + i + "\""));
        }
    }

    // The housekeeping form (product 2) comes filled with the chosen menu and services.
    @Test
    public void housekeepingFormComesFilled() {
        JsonObject answer = new JsonObject();
        // Two required select fields with no values; submitting succeeds without touching them, so
        // product 2 and bundle_data2 must fill them.
        answer.addProperty("contentJson", "[{'id':0,'name':'服务类型','type':'select','isRequired':1,'isShow':1},"
                + "{'id':1,'name':'服务项目','type':'select-checkbox','isRequired':1,'isShow':1}]");
        app.server().put("GET customer/order/query-form", answer);
        Intent intent = new Intent(app.app(), PublishActivity.class).putExtra("bundle_data", 0).putExtra("id", 2L)
                .putExtra("bundle_data2", new ArrayList<>(Arrays.asList("保姆", "2", "擦窗", "12")));
        PublishActivity form = app.start(PublishActivity.class, intent);
        assertEquals("2", app.awaitRequest("customer/order/query-form").params.get("productId"));
        Ui.row((RecyclerView) form.findViewById(R.id.rv_form), 1);
        Ui.click(form.findViewById(R.id.btn_public));
        String content = app.awaitRequest("customer/order/create").json().get("contentJson").getAsString();
        // The content must hold value 2 and valueName 擦窗, both taken from bundle_data2.
        assertTrue(content, content.contains("\"value\":\"2\"") && content.contains("\"valueName\":\"擦窗\""));
    }

    private static void pick(TemporaryActivity screen, int id) {
        // Opens the picker, idles so its dialog is shown, then accepts the dialog's current choice
        // with the positive button.
        Ui.click(screen.findViewById(id));
        AppRule.idle();
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
    }

    // Without the unit price (get-service failed) no duration is preselected, so it is asked for.
    @Test
    public void temporaryWithoutPriceAsksForHours() {
        // get-service answers with an error envelope, so no unit price arrives.
        app.server().put("GET customer/product/get-service", Ui.json("{\"envelope\":true,\"code\":\"500\",\"msg\":\"服务暂不可用\",\"data\":null}"));
        TemporaryActivity screen = app.start(TemporaryActivity.class,
                new Intent(app.app(), TemporaryActivity.class).putExtra("bundle_data", "做饭"));
        app.awaitRequest("customer/product/get-service");
        AppRule.await("the failure message", () -> Ui.toasted("服务暂不可用"));
        pick(screen, R.id.time_text);
        // Even with a time picked, no duration was preselected, so confirm asks for one.
        Ui.click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请选择服务时长", Ui.toast());
    }

    // Hourly cleaning refuses its missing inputs in order (the duration comes preselected with the price),
    // then creates the order.
    @Test
    public void temporaryChecksThenCreates() {
        TemporaryActivity screen = app.start(TemporaryActivity.class,
                new Intent(app.app(), TemporaryActivity.class).putExtra("bundle_data", "做饭,擦窗"));
        // Two services passed as bundle_data still ask get-service for id 5.
        assertEquals("5", app.awaitRequest("customer/product/get-service").params.get("id"));
        app.awaitRequest("customer/area/enable-city");
        TextView hours = screen.findViewById(R.id.hours_text);
        // The hours field fills only once the price has arrived; checks before that would see an
        // empty duration.
        AppRule.await("the preselected duration", () -> hours.getText().length() > 0);

        // Confirm refuses in this order: time, city, district, detailed address, then home area.
        Ui.click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请选择服务时间", Ui.toast());
        pick(screen, R.id.time_text);
        pick(screen, R.id.hours_text);
        Ui.click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请选择城市", Ui.toast());
        // Tapping the district field before a city is chosen only repeats the city toast.
        Ui.click(screen.findViewById(R.id.country_text));
        assertEquals("请选择城市", Ui.toast());
        pick(screen, R.id.city_text);
        Ui.click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请选择地区", Ui.toast());
        pick(screen, R.id.country_text);
        Ui.click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请填写详细地址", Ui.toast());
        Ui.type((EditText) screen.findViewById(R.id.address_edit), "建国路1号");
        Ui.click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请填写家庭面积", Ui.toast());
        Ui.idleFor(500);
        // After idling no create-temporary exists, so none of the refusals reached the server.
        assertNull(app.server().lastRequest("customer/order/create-temporary"));

        Ui.type((EditText) screen.findViewById(R.id.house_square_edit), "80");
        Ui.click(screen.findViewById(R.id.btn_confirm));
        JsonObject body = app.awaitRequest("customer/order/create-temporary").json();
        assertEquals(2, body.get("amount").getAsInt());
        // The typed area 80 is sent as the string standard, and custAddress joins the picked
        // district with the typed street.
        assertEquals("80", body.get("standard").getAsString());
        assertEquals(120.0, body.get("orderPrice").getAsDouble(), 0.001);
        assertEquals(5, body.get("productId").getAsInt());
        assertTrue(body.get("custAddress").getAsString().contains("东城区"));
        assertTrue(body.get("custAddress").getAsString().contains("建国路1号"));
        assertEquals("做饭,擦窗", body.get("remark").getAsString());
        assertTrue(body.get("serviceTime").getAsLong() > 0);
        assertEquals("下单成功", Ui.dialogTitle());
    }

    // Choosing another city drops the district chosen in the first one.
    @Test
    public void temporaryOtherCityDropsDistrict() {
        TemporaryActivity screen = app.start(TemporaryActivity.class,
                new Intent(app.app(), TemporaryActivity.class).putExtra("bundle_data", "做饭"));
        app.awaitRequest("customer/area/enable-city");
        TextView hours = screen.findViewById(R.id.hours_text);
        AppRule.await("the preselected duration", () -> hours.getText().length() > 0);
        pick(screen, R.id.time_text);
        pick(screen, R.id.city_text);
        pick(screen, R.id.country_text);
        Ui.click(screen.findViewById(R.id.city_text));
        // Reopens the city picker, clicks item 1 of the first ListView found in the dialog's
        // window, then accepts; the item click is made directly because the list sits inside the
        // dialog.
        firstList(Ui.latestAlert().getWindow().getDecorView()).performItemClick(null, 1, 1);
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        // The city changes and the district text is emptied, so confirm asks for a district again.
        assertEquals("上海市", ((TextView) screen.findViewById(R.id.city_text)).getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.country_text)).getText().toString());
        Ui.click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请选择地区", Ui.toast());
    }

    private static ListView firstList(View view) {
        // Depth-first search through the view tree that returns the first ListView, or null when
        // none exists; for a view that is not a ViewGroup the loop condition ends at once.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The appointment needs a time and a city, then creates the requirement and leads to the order.
    @Test
    public void appointmentChecksThenCreates() {
        ServiceAppointActivity screen = app.start(ServiceAppointActivity.class);
        app.awaitRequest("customer/area/enable-city");
        Ui.click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请选择需求时间", Ui.toast());
        Ui.click(screen.findViewById(R.id.time_text));
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        Ui.click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请选择城市", Ui.toast());
        Ui.idleFor(500);
        // After idling no create-require exists, so neither refusal reached the server.
        assertNull(app.server().lastRequest("customer/order/create-require"));

        Ui.click(screen.findViewById(R.id.address_text));
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        Ui.type((EditText) screen.findViewById(R.id.remark_edit), "需要带清洁工具");
        Ui.click(screen.findViewById(R.id.btn_confirm));
        JsonObject body = app.awaitRequest("customer/order/create-require").json();
        // address carries the code of the accepted city rather than its name, and the remark is
        // sent as requirementJson.
        assertEquals("110100", body.get("address").getAsString());
        assertEquals("需要带清洁工具", body.get("requirementJson").getAsString());
        assertTrue(body.get("requirementTime").getAsLong() > 0);
        assertEquals("下单成功", Ui.dialogTitle());
        Ui.lastStarted();
        // Unlike the dynamic form, whose positive button leads to payment, the negative button
        // here opens OrderDetailActivity for the id from the server's answer.
        Ui.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("O20260101003", Ui.started(OrderDetailActivity.class).getStringExtra("id"));
    }
}
