/*
 * Exercises the supplier's order screens. It covers the order type the list requests for each
 * module id, the filtering of locally hidden orders and the grab list's five-second poll. It also
 * covers the detail screen's buttons for each mode and order status, and the application form.
 * Detail tests start OrderDetailActivity through the order helper, which puts the mode in
 * bundle_data and the order id in "id". They wait for the order-detail request and then for a
 * button's click listener before clicking. Several tests copy the stock detail answer into a
 * JsonObject, change one field and put it back, so the server's answer is set before the screen
 * starts.
 */
package com.module.supplier;

import static com.module.supplier.SupplierUi.settle;
import static com.module.supplier.SupplierUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.app.willdone.stub.server.StandInServer;
import com.base.core.cache.LoginBean;
import com.base.core.helper.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.common.bean.EmployRecordBean;
import com.module.common.bean.ServantBean;
import com.module.supplier.mvp.order.OrderActivity;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;
import com.module.supplier.mvp.order.contend.ContendOrderActivity;
import com.module.supplier.mvp.order.detail.OrderDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Orders: list types by module id, the grab poll, the detail's actions by mode and status, the application. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAs(LoginBean.ROLE_SUPPLIER);
        SupplierUi.resetStatics();
    }

    /**
     * An Integer id goes in as an int extra and anything else is cast to String, so an id of
     * another type throws ClassCastException.
     */
    private Intent order(Class<?> screen, Object id, int mode) {
        Intent intent = new Intent(app.app(), screen).putExtra("bundle_data", mode);
        return id instanceof Integer ? intent.putExtra("id", (Integer) id) : intent.putExtra("id", (String) id);
    }

    @Test
    public void moduleIdsMapToOrderTypes() {
        // Each pair is a module id and the type the list request must carry; module 1079, for
        // example, must ask with type=105.
        int[][] pairs = {{1079, 105}, {1080, 103}, {1081, 107}, {1082, 106}, {1083, 111}, {1084, 102}};
        for (int[] pair : pairs) {
            // Cleared on each pass so awaitRequest returns this start's request, not the previous
            // module's.
            app.server().clearRequests();
            app.start(OrderActivity.class, new Intent(app.app(), OrderActivity.class).putExtra("id", pair[0]).putExtra("bundle_data", ""));
            settle();
            assertEquals("module " + pair[0], String.valueOf(pair[1]), app.awaitRequest("supplier/order/list").params.get("type"));
        }
        app.server().clearRequests();
        // 1072 has no pair above; idle lets pending work run, so a request, if one were sent,
        // would be logged before the null check.
        app.start(OrderActivity.class, new Intent(app.app(), OrderActivity.class).putExtra("id", 1072).putExtra("bundle_data", ""));
        settle();
        app.idle();
        assertNull("an unknown list asks nothing", app.server().lastRequest("supplier/order/list"));
    }

    @Test
    public void invitedListLeavesOutHiddenOrders() {
        // The hidden-order preference is a comma-separated list that starts with a comma; here it
        // names one of the stock list's two orders.
        PreferenceUtils.putString(app.app(), "orderNotShow", ",SO20251217001");
        OrderActivity screen = app.start(OrderActivity.class,
                new Intent(app.app(), OrderActivity.class).putExtra("id", 1084).putExtra("bundle_data", ""));
        settle();
        app.awaitRequest("supplier/order/list");
        RecyclerView list = screen.findViewById(R.id.order_list);
        // One of the two stock rows is left once the hidden id is filtered out.
        app.await("one row", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void invitedListKeepsAnOrderWhoseIdIsPartOfAHiddenOne() {
        // The hidden id is the shown id with one more digit, so a substring match would wrongly
        // hide SO20251217001.
        PreferenceUtils.putString(app.app(), "orderNotShow", ",SO202512170011");
        OrderActivity screen = app.start(OrderActivity.class,
                new Intent(app.app(), OrderActivity.class).putExtra("id", 1084).putExtra("bundle_data", ""));
        settle();
        app.awaitRequest("supplier/order/list");
        RecyclerView list = screen.findViewById(R.id.order_list);
        // Both rows stay, so the match is on whole ids.
        app.await("both rows", () -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void grabListRunsOnePollAtATime() throws Exception {
        // The grab list's answer is served to every poll.
        app.server().put("GET supplier/order/list", new JsonParser().parse(SupplierUi.CONTEND_JSON));
        ContendOrderActivity screen = app.start(ContendOrderActivity.class,
                new Intent(app.app(), ContendOrderActivity.class).putExtra("id", 1085).putExtra("bundle_data", ""));
        settle();
        app.awaitRequest("supplier/order/list");
        // Two refreshes and a load more each restart the poll; if each restart added its own
        // timer, several requests would land in one tick.
        screen.onRefresh();
        screen.onRefresh();
        screen.onLoadMore();
        Thread.sleep(1000); // the restarted polls' first asks are over
        // Cleared after the restarts' first requests, so only the following tick is counted.
        app.server().clearRequests();
        Thread.sleep(5500); // one tick of the 5 s poll
        // Runs work posted to the main looper during the sleep before counting.
        app.idle();
        assertEquals("one ask per tick", 1, app.server().requests("supplier/order/list").size());
    }

    @Test
    public void detailGrabsInGrabMode() {
        // Mode 2 is the grab mode.
        OrderDetailActivity screen = app.start(OrderDetailActivity.class, order(OrderDetailActivity.class, "SO20251217001", 2));
        app.awaitRequest("supplier/order/order-detail");
        app.server().clearRequests();
        View grab = screen.findViewById(R.id.btn_right);
        app.await("the grab action", () -> grab.hasOnClickListeners());
        grab.performClick();
        // The grab request's JSON body carries the order id.
        assertEquals("SO20251217001", app.awaitRequest("supplier/order/do-grab").json().get("orderId").getAsString());
        // After a grab, the detail is requested again to show the new state.
        app.awaitRequest("supplier/order/order-detail");
    }

    @Test
    public void detailConfirmsThenOpensTheCustomersPayment() {
        // Round-trips the stock answer through Gson into a mutable tree so one field can be
        // changed.
        JsonObject detail = new Gson().toJsonTree(SupplierUi.answer("GET supplier/order/order-detail", JsonObject.class)).getAsJsonObject();
        // Status 109 in mode 0 puts the confirm action on the left button.
        detail.getAsJsonObject("orderInfo").addProperty("orderStatus", 109);
        app.server().put("GET supplier/order/order-detail", detail);
        OrderDetailActivity screen = app.start(OrderDetailActivity.class, order(OrderDetailActivity.class, "SO20251217001", 0));
        app.awaitRequest("supplier/order/order-detail");
        View confirm = screen.findViewById(R.id.btn_left);
        app.await("the confirm action", () -> confirm.hasOnClickListeners());
        confirm.performClick();
        assertEquals("SO20251217001", app.awaitRequest("supplier/order/do-confirm").json().get("orderId").getAsString());
        // Confirming starts the customer side's payment screen, named by its class string, for the
        // same order id.
        Intent pay = app.nextStarted();
        assertNotNull(pay);
        assertEquals("com.module.customer.mvp.pay.PayActivity", pay.getComponent().getClassName());
        assertEquals("SO20251217001", pay.getStringExtra("id"));
    }

    @Test
    public void detailHidesAnInvitedOrder() {
        // In mode 1 the left button hides the order.
        OrderDetailActivity screen = app.start(OrderDetailActivity.class, order(OrderDetailActivity.class, "SO20251217001", 1));
        app.awaitRequest("supplier/order/order-detail");
        View hide = screen.findViewById(R.id.btn_left);
        app.await("the hide action", () -> hide.hasOnClickListeners());
        hide.performClick();
        // Hiding adds the id to the same preference the invited list filters with, then closes the
        // screen.
        assertTrue(PreferenceUtils.getString(app.app(), "orderNotShow").contains("SO20251217001"));
        assertTrue(screen.isFinishing());
    }

    /**
     * Serves the stock detail with the given status and candidate list, starts the screen in mode
     * 0 and waits for its detail request before returning it.
     */
    private OrderDetailActivity detailWith(int status, String candidates) {
        JsonObject detail = new Gson().toJsonTree(SupplierUi.answer("GET supplier/order/order-detail", JsonObject.class)).getAsJsonObject();
        detail.getAsJsonObject("orderInfo").addProperty("orderStatus", status);
        detail.add("invitationInfo", new JsonParser().parse(candidates));
        app.server().put("GET supplier/order/order-detail", detail);
        OrderDetailActivity screen = app.start(OrderDetailActivity.class, order(OrderDetailActivity.class, "SO20251217001", 0));
        app.awaitRequest("supplier/order/order-detail");
        return screen;
    }

    /**
     * One candidate with id 77 and supplierId 3001; the tests below check those values in the
     * requests.
     */
    private static final String OWN_SERVANT = "[{\"id\":77,\"productId\":801,\"title\":\"刘阿姨\",\"supplierId\":3001,"
            + "\"productType\":0,\"age\":45,\"tag\":[\"45岁\",\"四川省\"],\"price\":200.0}]";

    @Test
    public void detailOpensTheOwnApplicationToEdit() {
        OrderDetailActivity screen = detailWith(101, OWN_SERVANT);
        android.widget.ListView candidates = screen.findViewById(R.id.candidate_list);
        app.await("the candidate", () -> candidates.getAdapter() != null && candidates.getAdapter().getCount() == 1);
        // Clicking the candidate first asks check-employ-record with this order and the
        // candidate's supplier id.
        candidates.performItemClick(candidates.getAdapter().getView(0, null, candidates), 0, 0);
        StandInServer.Request check = app.awaitRequest("supplier/order/check-employ-record");
        assertEquals("SO20251217001", check.params.get("orderId"));
        assertEquals("3001", check.params.get("supplierId"));
        // The edit form opens with bundle_data2 1, the edit mode, and the employ record in
        // bundle_data3 with totalPrice "200".
        Intent edit = app.nextStarted();
        assertNotNull(edit);
        assertEquals(ApplyOrderActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("SO20251217001", edit.getStringExtra("id"));
        assertEquals(1, edit.getIntExtra("bundle_data2", 0));
        assertEquals("200", ((EmployRecordBean) edit.getSerializableExtra("bundle_data3")).totalPrice);
    }

    @Test
    public void detailDeletesTheOwnCandidateAfterConfirming() {
        OrderDetailActivity screen = detailWith(101, OWN_SERVANT);
        android.widget.ListView candidates = screen.findViewById(R.id.candidate_list);
        app.await("the candidate", () -> candidates.getAdapter() != null && candidates.getAdapter().getCount() == 1);
        View row = candidates.getAdapter().getView(0, null, candidates);
        // The delete button is visible on this candidate's row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_delete).getVisibility());
        row.findViewById(R.id.btn_delete).performClick();
        // Cleared after the click but before confirming, so the requests awaited below come from
        // the confirmation.
        app.server().clearRequests();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete request body is form-encoded, with the candidate's id 77 as index.
        assertTrue(app.awaitRequest("supplier/order/delete-employee-product").body.contains("index=77"));
        // After the deletion the detail is requested again.
        app.awaitRequest("supplier/order/order-detail");
    }

    @Test
    public void detailInServiceOpensTheChatWithTheCustomer() {
        // Status 112 with no candidates puts the chat action on the left button.
        OrderDetailActivity screen = detailWith(112, "[]");
        View chat = screen.findViewById(R.id.btn_left);
        app.await("the chat action", () -> chat.hasOnClickListeners());
        chat.performClick();
        Intent started = app.nextStarted();
        assertNotNull(started);
        assertEquals("com.module.common.mvp.chat.chat.ChatActivity", started.getComponent().getClassName());
        // The chat opens with "2001", an id that comes from the stock detail answer.
        assertEquals("2001", started.getStringExtra("id"));
    }

    @Test
    public void applicationNeedsAPrice() {
        // A servant with only an id, opened with bundle_data2 0, the new-application mode.
        ServantBean.RecordBean servant = new Gson().fromJson("{\"id\":801}", ServantBean.RecordBean.class);
        ApplyOrderActivity screen = app.start(ApplyOrderActivity.class, new Intent(app.app(), ApplyOrderActivity.class)
                .putExtra("id", "SO20251217001").putExtra("bundle_data", servant).putExtra("bundle_data2", 0));
        screen.findViewById(R.id.btn_submit).performClick();
        // Submitting with no price is refused with a toast before any request goes out.
        assertEquals("请填写报价", ShadowToast.getTextOfLatestToast());
        // Lets any request that was started reach the log before the null check.
        app.idle();
        assertNull(app.server().lastRequest("supplier/order/invitate"));
    }

    @Test
    public void editedApplicationIsUpdated() {
        // An existing record priced 200, opened below with bundle_data2 1 so the form edits it.
        EmployRecordBean record = new Gson().fromJson("{\"orderId\":\"SO20251217001\",\"inviteeAccountCode\":\"s3001\","
                + "\"totalPrice\":\"200\",\"remark\":\"\",\"invitationId\":\"801\"}", EmployRecordBean.class);
        ServantBean.RecordBean servant = new Gson().fromJson("{\"id\":801}", ServantBean.RecordBean.class);
        ApplyOrderActivity screen = app.start(ApplyOrderActivity.class, new Intent(app.app(), ApplyOrderActivity.class)
                .putExtra("id", "SO20251217001").putExtra("bundle_data", servant).putExtra("bundle_data2", 1)
                .putExtra("bundle_data3", record));
        type(screen.findViewById(R.id.price_edit), "260");
        screen.findViewById(R.id.btn_submit).performClick();
        // Editing sends update-employ-record, not invitate, with the typed price 260.
        assertEquals("260", app.awaitRequest("supplier/order/update-employ-record").json().get("totalPrice").getAsString());
        assertTrue(ShadowToast.showedToast("修改成功"));
    }
}
