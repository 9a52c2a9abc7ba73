/*
 * Drives the customer order screens under Robolectric against the server reached through
 * app.server(). Each test logs in as a customer and may first replace the order-detail answer
 * through answerOrder. It then opens a screen and checks the requests it sends and the screens,
 * dialogs and toasts it produces. openDetail is the shared entry for the detail tests: it starts
 * OrderDetailActivity for ORDER and waits until the order has loaded. Any answerOrder call must
 * come before openDetail, because the detail request is sent as the activity starts.
 */
package com.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.app.willdone.client.mvp.splash.SplashActivity;
import com.base.core.cache.LoginBean;
import com.base.core.helper.AppHelper;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.order.OrderTypeActivity;
import com.module.customer.mvp.order.detail.OrderDetailActivity;
import com.module.customer.mvp.order.fragment.OrderListFragment;
import com.module.customer.mvp.pay.PayActivity;
import com.module.customer.mvp.vip.VipActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My orders, the order detail and its actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Order id that openDetail passes as the id extra and that the detail tests expect in request
     * params and bodies; answerOrder writes the same value as orderId, so the answered order
     * matches the opened one.
     */
    private static final String ORDER = "O20260101001";

    /**
     * JUnit makes a new test instance for each test method, so every test gets a fresh rule with
     * its own login, session and server.
     */
    @Rule public AppRule app = new AppRule();

    @Before
    public void logIn() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        // Resets the membership to level 0 with an empty name and no expiry;
        // submittingIsForMembers relies on this state to see the non-member redirect before it
        // saves a level 1 membership.
        app.session().getCustomerSession().saveMembership(0, "", null);
    }

    private OrderDetailActivity openDetail() {
        OrderDetailActivity detail = app.start(OrderDetailActivity.class,
                new Intent(app.app(), OrderDetailActivity.class).putExtra("id", ORDER));
        // The detail request must carry ORDER as its id parameter, which proves the extra reached
        // the request.
        assertEquals(ORDER, app.awaitRequest("customer/order/order-detail").params.get("id"));
        // Either bottom button getting a click listener is the sign that the order has been bound;
        // which button gets one depends on the order's status, so both are checked.
        AppRule.await("the order shown", () -> detail.findViewById(R.id.btn_right).hasOnClickListeners()
                || detail.findViewById(R.id.btn_left).hasOnClickListeners());
        Ui.lastStarted();
        return detail;
    }

    private void answerOrder(int status, String more) {
        // Overload for answers that add nothing beside orderInfo.
        answerOrder(status, more, "");
    }

    /** Answers order-detail with an order of a status; more goes into orderInfo, rest after it. */
    private void answerOrder(int status, String more, String rest) {
        // The body is built by string concatenation, so more must begin with a comma and hold
        // members that belong inside orderInfo, and rest must begin with a comma and hold siblings
        // of orderInfo; for example answerOrder(112, "") yields an orderInfo with orderStatus 112,
        // orderType 2000, orderPrice 399.0, amount 1 and pay false.
        app.server().put("GET customer/order/order-detail", Ui.json("{\"orderInfo\":{\"orderId\":\"" + ORDER
                + "\",\"orderStatus\":" + status + ",\"orderType\":2000,\"orderPrice\":399.0,\"amount\":1,\"pay\":false"
                + more + "}" + rest + "}"));
    }

    // The status tabs list the orders of each status; a row opens its detail.
    @Test
    public void orderTabsListOrdersAndOpenDetail() {
        OrderTypeActivity orders = app.start(OrderTypeActivity.class);
        // On start the list asks for status 0 before any tab is touched.
        assertEquals("0", app.awaitRequest("customer/order/list").params.get("status"));
        OrderListFragment all = null;
        // Keeps the first OrderListFragment it finds; the null check makes later matches ignored,
        // so the clicked row belongs to that first list.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && all == null) {
                all = (OrderListFragment) f;
            }
        }
        Ui.lastStarted();
        Ui.clickRow((RecyclerView) all.getView().findViewById(R.id.rv_order), 0, 0);
        assertEquals(ORDER, Ui.started(OrderDetailActivity.class).getStringExtra("id"));

        // Row 3 of the module list switches the tab, and the test waits for the last list request
        // to ask for status 102, because earlier list requests may still be recorded.
        Ui.clickRow((RecyclerView) orders.findViewById(R.id.rv_module), 3, R.id.label_module);
        app.await("orders to pay", () -> "102".equals(app.server().lastRequest("customer/order/list").params.get("status")));
    }

    // An order waiting for payment leads to pay, and cancelling asks first, then cancels and reloads.
    @Test
    public void unpaidOrderPaysOrCancels() {
        OrderDetailActivity detail = openDetail();
        // The detail screen also asks for enable-city, and the test waits for it before clicking.
        app.awaitRequest("customer/area/enable-city");
        Ui.click(detail.findViewById(R.id.btn_left));
        assertEquals(ORDER, Ui.started(PayActivity.class).getStringExtra("id"));

        // Clearing recorded requests means the null check below can only see a cancel sent by the
        // right button itself.
        app.server().clearRequests();
        Ui.click(detail.findViewById(R.id.btn_right));
        Ui.idleFor(300);
        // After an idle wait no cancel has been sent, so the right button only opened a
        // confirmation dialog.
        assertNull(app.server().lastRequest("customer/order/do-cancel"));
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Only the positive dialog button sends do-cancel with ORDER in its body, after which the
        // detail is requested again.
        assertTrue(app.awaitRequest("customer/order/do-cancel").body.contains(ORDER));
        app.awaitRequest("customer/order/order-detail");
        assertEquals("取消订单成功", Ui.toast());
    }

    // Gate: a new requirement is submitted by a member; a non-member is led to VIP instead.
    @Test
    public void submittingIsForMembers() {
        // The test uses status 100 with the default fields for the case where the left button
        // submits.
        answerOrder(100, "");
        OrderDetailActivity detail = openDetail();
        Ui.click(detail.findViewById(R.id.btn_left));
        // With the level 0 membership from logIn, the left button starts VipActivity, and after an
        // idle wait no submit was sent.
        Ui.started(VipActivity.class);
        Ui.idleFor(300);
        assertNull(app.server().lastRequest("customer/order/do-submit"));

        // Once a level 1 membership is saved, reopening the detail makes the same button send
        // do-submit with ORDER in its body.
        app.session().getCustomerSession().saveMembership(1, "VIP会员", "2027-01-01 00:00:00");
        detail = openDetail();
        Ui.click(detail.findViewById(R.id.btn_left));
        assertTrue(app.awaitRequest("customer/order/do-submit").body.contains(ORDER));
        app.await("toast", () -> Ui.toasted("订单确认成功"));
    }

    // Confirming a service needs a chosen candidate; then it asks and sends do-confirm.
    @Test
    public void confirmNeedsChosenCandidate() {
        // rest adds one invitationInfo candidate beside orderInfo with id 77 and productId 601;
        // the confirm body is later checked for 601, the product id.
        answerOrder(101, "", ",\"invitationInfo\":[{\"id\":77,\"productId\":601,\"productType\":0,\"title\":\"孙阿姨\",\"price\":6000.0,"
                + "\"tag\":[],\"profileTag\":[]}]");
        OrderDetailActivity detail = openDetail();
        // Dialogs are counted before the click, so an unchanged count proves that with no
        // candidate checked the left button showed nothing.
        int dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        Ui.click(detail.findViewById(R.id.btn_left));
        assertEquals(dialogs, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());

        ListView candidates = detail.findViewById(R.id.candidate_list);
        // The candidate list needs a first child before its check image can be clicked.
        Ui.layout(candidates);
        Ui.click(candidates.getChildAt(0).findViewById(R.id.check_img));
        Ui.click(detail.findViewById(R.id.btn_left));
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        String body = app.awaitRequest("customer/order/do-confirm").body;
        assertTrue(body, body.contains("601"));
        app.await("toast", () -> Ui.toasted("服务选择成功"));
    }

    // A served order is completed after asking.
    @Test
    public void completeAsksFirst() {
        answerOrder(112, "");
        OrderDetailActivity detail = openDetail();
        Ui.click(detail.findViewById(R.id.btn_left));
        // The left button on status 112 asks with this title first; do-complete is only awaited
        // after the positive button.
        assertEquals("确定服务已完成？", Ui.dialogTitle());
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.awaitRequest("customer/order/do-complete").body.contains(ORDER));
        app.await("toast", () -> Ui.toasted("确认完成服务成功"));
    }

    // Leaving an order opened without the home screen (e.g. from a push) relaunches the app through the
    // splash screen's route.
    @Test
    public void leavingOrderWithoutHomeRelaunchesSplash() {
        // HomeActivity is closed first, so the detail is opened with no home screen under it.
        AppHelper.getInstance().finishActivity(HomeActivity.class);
        OrderDetailActivity detail = openDetail();
        detail.finish();
        // Finishing the detail must start an intent.
        Intent relaunch = Ui.lastStarted();
        assertNotNull(relaunch);
        // Resolving with MATCH_DEFAULT_ONLY goes through the manifest's intent filters, so the
        // check is that the relaunch intent's data route is answered by SplashActivity.
        ResolveInfo target = app.app().getPackageManager().resolveActivity(relaunch, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("an activity answers " + relaunch.getData(), target);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
    }

    // Modifying the requirement needs a time and a city, then sends modify-require.
    @Test
    public void modifyNeedsTimeAndCity() {
        // requirementTime 0 and an empty orderRegion make the modify panel start with neither a
        // time nor a city, so update is refused first for the time and then for the city.
        answerOrder(100, ",\"requirementTime\":0,\"orderRegion\":\"\",\"requirementJson\":\"周末\"");
        OrderDetailActivity detail = openDetail();
        app.awaitRequest("customer/area/enable-city");
        Ui.click(detail.findViewById(R.id.btn_modify));
        android.view.View panel = detail.findViewById(R.id.modify_view);
        Ui.click(panel.findViewById(R.id.btn_update));
        assertEquals("请选择需求时间", Ui.toast());
        Ui.click(panel.findViewById(R.id.time_text));
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        Ui.click(panel.findViewById(R.id.btn_update));
        assertEquals("请选择城市", Ui.toast());
        // After an idle wait no modify-require exists, so neither refusal reached the server.
        Ui.idleFor(300);
        assertNull(app.server().lastRequest("customer/order/modify-require"));
        Ui.click(panel.findViewById(R.id.address_text));
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        Ui.click(panel.findViewById(R.id.btn_update));
        assertNotNull(app.awaitRequest("customer/order/modify-require"));
        app.await("toast", () -> Ui.toasted("订单修改成功"));
    }
}
