/*
 * Robolectric tests drive the butler's customer screens against the server held by AppRule. Each
 * test starts an activity, waits for the request it should fire, then acts through the Ui helpers
 * and checks the requests, toasts, field text and started intents that follow. Row texts such as
 * 陈先生 and ids such as 2002 or 31 must match the server's canned data, and some tests replace a
 * response with app.server().put before starting the screen. The @Before step logs in as a butler,
 * so no test here logs in itself.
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

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonParser;
import com.module.butler.mvp.customer.club.CustomerClubActivity;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.butler.mvp.customer.list.NewCustomerActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.RemindActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.common.bean.CustomerBean;
import com.module.common.mvp.chat.chat.ChatActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customers and invites, the club, reminders, the contact picker, and the checks they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {
    /**
     * As a JUnit rule it wraps every test; every helper used below reaches the app, server,
     * session and started intents through it: app(), start, awaitRequest, server() and
     * nextStarted.
     */
    @Rule public AppRule app = new AppRule();

    /**
     * Runs before each test, so every screen starts with a butler session already in place.
     */
    @Before
    public void login() {
        Ui.freshEventBus();
        app.loginAs(LoginBean.ROLE_BUTLER);
    }

    /**
     * Builds a launch intent in the shape HomeTest reads from a sub-module click: the module id as
     * an int under "id" and its title as a String under "bundle_data".
     */
    private Intent module(Class<?> type, int id, String name) {
        return new Intent(app.app(), type).putExtra("id", id).putExtra("bundle_data", name);
    }

    /** My customers; a row opens the chat, the menu opens the invite screen. */
    @Test
    public void customerListOpensChatAndInvite() {
        NewCustomerActivity activity = app.start(NewCustomerActivity.class, module(NewCustomerActivity.class, 1063, "我的客户"));
        pass(150);
        // The first load asks for page "1", sent as a string parameter.
        assertEquals("1", app.awaitRequest("tailor/customer/list-new").params.get("currentPage"));
        RecyclerView list = activity.findViewById(R.id.rv_customer);
        // The click goes to the inner customer_layout of the row found by its text, not to the row
        // view itself.
        row(list, "陈先生").findViewById(R.id.customer_layout).performClick();
        Intent chat = app.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets the customer id as a String extra ("2002"), not as a number.
        assertEquals("2002", chat.getStringExtra("id"));
        assertEquals("陈先生", chat.getStringExtra("bundle_data"));

        // The invite entry is clicked by the item id Menu.NONE (0), so the test relies on the menu
        // item having no id of its own.
        shadowOf(activity).clickMenuItem(Menu.NONE);
        assertEquals(AddCustomerActivity.class.getName(), app.nextStarted().getComponent().getClassName());
    }

    /** Invite a customer by name and mobile; the form clears and the history reloads. */
    @Test
    public void inviteSendsNameAndMobile() {
        AddCustomerActivity activity = app.start(AddCustomerActivity.class);
        pass(150);
        app.awaitRequest("tailor/customer/list-sms");
        // Serves as a check that the invite history has loaded, with 赵先生 in it, before the form is
        // used.
        row(activity.findViewById(R.id.rv_record), "赵先生");
        // Clearing here makes the list-sms wait at the end match the reload after the invite, not
        // the first load.
        app.server().clearRequests();
        type(activity, R.id.real_name_edit, "周杰");
        type(activity, R.id.mobile_edit, "13912345678");
        click(activity, R.id.btn_submit);
        // The body is compared as parsed JSON, so key order does not matter, but any extra field
        // would fail the check.
        assertEquals(JsonParser.parseString("{\"customerName\":\"周杰\",\"mobile\":\"13912345678\"}"),
                app.awaitRequest("tailor/customer/invite-customer").json());
        assertEquals("发送邀请成功", toast());
        assertEquals("", text(activity, R.id.real_name_edit));
        app.awaitRequest("tailor/customer/list-sms");
    }

    @Test
    public void inviteNeedsNameAndValidMobile() {
        AddCustomerActivity activity = app.start(AddCustomerActivity.class);
        // Only the mobile is filled, so the name check must come first and give its own toast.
        type(activity, R.id.mobile_edit, "13912345678");
        click(activity, R.id.btn_submit);
        assertEquals("请输入客户姓名", toast());
        type(activity, R.id.real_name_edit, "周杰");
        // Seven digits are rejected with the mobile message, even though a name is now given.
        type(activity, R.id.mobile_edit, "1391234");
        click(activity, R.id.btn_submit);
        assertEquals("请输入正确手机号", toast());
        // Gives any request from the two rejected submits time to arrive, so the null check that
        // follows means none was sent.
        pass(100);
        assertNull(app.server().lastRequest("tailor/customer/invite-customer"));
    }

    @Test
    public void failedListShowsServerMessage() {
        // The canned reply carries code "500" and a msg with null data. It is put before the
        // screen starts, so the very first history load fails.
        app.server().put("GET tailor/customer/list-sms",
                JsonParser.parseString("{\"envelope\":true,\"code\":\"500\",\"msg\":\"邀请记录暂不可用\",\"data\":null}"));
        app.start(AddCustomerActivity.class);
        pass(150);
        app.awaitRequest("tailor/customer/list-sms");
        // Waits instead of asserting at once, since the toast may show only after the failed
        // response is handled.
        app.await("the server's message", () -> "邀请记录暂不可用".equals(toast()));
    }

    @Test
    public void refusedInviteShowsServerMessage() {
        // The invite itself is refused, while the history load keeps its normal data.
        app.server().put("POST tailor/customer/invite-customer",
                JsonParser.parseString("{\"envelope\":true,\"code\":\"500\",\"msg\":\"该手机号已被邀请\",\"data\":null}"));
        AddCustomerActivity activity = app.start(AddCustomerActivity.class);
        type(activity, R.id.real_name_edit, "周杰");
        type(activity, R.id.mobile_edit, "13912345678");
        click(activity, R.id.btn_submit);
        app.awaitRequest("tailor/customer/invite-customer");
        assertEquals("该手机号已被邀请", toast());
        assertEquals("周杰", text(activity, R.id.real_name_edit));
    }

    /** The club list (no server source: an empty list) and the apply screen. */
    @Test
    public void clubListAndApplyScreen() {
        CustomerClubActivity club = app.start(CustomerClubActivity.class, module(CustomerClubActivity.class, 1067, "客户俱乐部"));
        pass(150);
        RecyclerView list = club.findViewById(R.id.rv_customer);
        // The adapter is cast to BaseQuickAdapter to read its data list directly, which holds 0
        // entries.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        ApplyClubActivity apply = app.start(ApplyClubActivity.class);
        // The apply screen is only checked to be showing; no request or field is tested.
        assertTrue(apply.getWindow().getDecorView().isShown());
    }

    /** Reminders: call the customer, complete one, open the new-reminder screen. */
    @Test
    public void remindersCallCompleteAndAdd() {
        // The permission is granted before the screen starts, because the test expects a direct
        // ACTION_CALL intent rather than any permission prompt.
        shadowOf(app.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        RemindActivity activity = app.start(RemindActivity.class, module(RemindActivity.class, 1064, "客户提醒"));
        pass(150);
        app.awaitRequest("tailor/customer/list-remind");
        RecyclerView list = activity.findViewById(R.id.rv_remind);
        row(list, "回访保洁效果").findViewById(R.id.operate_text).performClick();
        // Accepts the confirm dialog. Only after it does the mobile request go out.
        confirm();
        // The number is fetched from the server by the row's customer id (custid "2001"), not read
        // from the row.
        assertEquals("2001", app.awaitRequest("tailor/customer/get-remind-mobile").params.get("custid"));
        Intent call = app.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dial URI is built from the fetched mobile as "tel:" plus the number.
        assertEquals("tel:13800000002", call.getDataString());

        row(list, "续订月嫂").findViewById(R.id.btn_complete).performClick();
        confirm();
        assertEquals(JsonParser.parseString("{\"id\":32,\"status\":1}"), app.awaitRequest("tailor/customer/set-remind").json());
        assertEquals("设置成功", toast());
        // The row is looked up again after the update, and its operate_text now reads 已提醒.
        assertEquals("已提醒", text(row(list, "续订月嫂"), R.id.operate_text));

        shadowOf(activity).clickMenuItem(R.id.menu_new_remind);
        assertEquals(AddRemindActivity.class.getName(), app.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancelReminderSendsMinusOne() {
        // Started without module extras, so this screen needs no id or title to load its list.
        RemindActivity activity = app.start(RemindActivity.class);
        pass(150);
        app.awaitRequest("tailor/customer/list-remind");
        RecyclerView list = activity.findViewById(R.id.rv_remind);
        row(list, "回访保洁效果").findViewById(R.id.btn_cancel).performClick();
        confirm();
        assertEquals(JsonParser.parseString("{\"id\":31,\"status\":-1}"), app.awaitRequest("tailor/customer/set-remind").json());
        assertEquals("已取消", text(row(list, "回访保洁效果"), R.id.operate_text));
    }

    /** A new reminder needs a customer (picked from the contacts) and a time, is saved and the list reloads. */
    @Test
    public void addReminderNeedsCustomerThenSaves() {
        // The list screen is started first so its reload after the save can be seen at the end of
        // the test.
        RemindActivity list = app.start(RemindActivity.class);
        pass(150);
        app.awaitRequest("tailor/customer/list-remind");
        AddRemindActivity activity = app.start(AddRemindActivity.class);
        // With nothing filled in, the customer check fires before any other.
        click(activity, R.id.btn_submit);
        assertEquals("请选择客户", toast());
        click(activity, R.id.customer_text);
        Intent pick = app.nextStarted();
        assertEquals(ContactActivity.class.getName(), pick.getComponent().getClassName());
        CustomerBean customer = new CustomerBean();
        customer.custId = 2002;
        customer.nickName = "陈先生";
        // Stands in for the picker's answer: a CustomerBean under "bundle_data" with RESULT_OK,
        // the same shape ContactActivity returns (checked in
        // contactPickerReturnsCustomerOrOpensChat).
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bundle_data", customer));
        assertEquals("陈先生", text(activity, R.id.customer_text));
        type(activity, R.id.content_edit, "提醒续费");
        // Clearing here means the null check below concerns only the submit without a time.
        app.server().clearRequests();
        click(activity, R.id.btn_submit);
        assertEquals("请选择提醒时间", toast());
        // The 400 ms pass gives a wrongly sent save-remind time to arrive before the null check.
        pass(400);
        assertNull(app.server().lastRequest("tailor/customer/save-remind"));
        click(activity, R.id.time_text);
        // Accepts the time picker as it opens, so the saved time is whatever the picker
        // preselects. That is why remindTime is only checked to be above 0.
        confirm();
        click(activity, R.id.btn_submit);
        com.google.gson.JsonObject body = app.awaitRequest("tailor/customer/save-remind").json();
        assertEquals(2002, body.get("custId").getAsLong());
        assertTrue(body.get("remindTime").getAsLong() > 0);
        assertEquals("提醒续费", body.get("remindContent").getAsString());
        assertEquals("设置成功", toast());
        // A successful save finishes the add screen, and the earlier list screen then fetches its
        // reminders again.
        assertTrue(activity.isFinishing());
        app.awaitRequest("tailor/customer/list-remind");
    }

    /** The contact picker returns the chosen customer; from the home module it opens the chat. */
    @Test
    public void contactPickerReturnsCustomerOrOpensChat() {
        // With id 0 the contact screen acts as a picker: a row click sets a result and finishes
        // instead of opening a chat.
        ContactActivity picker = app.start(ContactActivity.class, new Intent(app.app(), ContactActivity.class).putExtra("id", 0));
        app.awaitRequest("tailor/user/list-customer");
        row(picker.findViewById(R.id.rv_customer), "王女士").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The chosen customer comes back as a Parcelable under "bundle_data".
        CustomerBean chosen = shadowOf(picker).getResultIntent().getParcelableExtra("bundle_data");
        assertEquals(2001, chosen.custId);
        assertTrue(picker.isFinishing());

        // With module id 1066 the same screen opens a chat for the clicked row, with the id as the
        // String "2001".
        ContactActivity contacts = app.start(ContactActivity.class, module(ContactActivity.class, 1066, "通讯录"));
        app.awaitRequest("tailor/user/list-customer");
        row(contacts.findViewById(R.id.rv_customer), "王女士").performClick();
        Intent chat = app.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2001", chat.getStringExtra("id"));
    }

    @Test
    public void contactSearchSendsKey() {
        ContactActivity picker = app.start(ContactActivity.class);
        app.awaitRequest("tailor/user/list-customer");
        type(picker, R.id.search_edit, "陈");
        // Waits on the last list-customer request, since typing may send the search with a delay,
        // carrying the text as "key".
        app.await("search", () -> "陈".equals(app.server().lastRequest("tailor/user/list-customer").params.get("key")));
    }
}
