/*
 * Drives the order list, the order detail's status-dependent actions, candidate chat and refund
 * screens under Robolectric against the stubbed server. Most detail tests first call answerDetail,
 * which takes the order-detail answer from stubs/data/start.json, overrides status, type, paid
 * flag and customer grade, and installs it; openDetail then starts the detail for order
 * T20261201001. Each test checks which request, toast or started screen an action button produces
 * for that status. Tests that expect a reload call app.server().clearRequests() first, so the
 * order-detail request they await is the reload rather than the first load.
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

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.butler.bean.OrderDetailBean;
import com.module.butler.mvp.order.OrderActivity;
import com.module.butler.mvp.order.create.justpay.CreatePayOrderActivity;
import com.module.butler.mvp.order.detail.OrderDetailActivity;
import com.module.butler.mvp.order.refund.RefundActivity;
import com.module.common.bean.CustomerBean;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import java.io.FileReader;
import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Order lists, the order detail and its actions, refund, and the status branches they rest on. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Supplies the app, the stubbed server whose answers answerDetail replaces, and the
     * started-intent queue.
     */
    @Rule public AppRule app = new AppRule();

    /**
     * Each test starts from a butler login, run after the event bus helper.
     */
    @Before
    public void login() {
        Ui.freshEventBus();
        app.loginAs(LoginBean.ROLE_BUTLER);
    }

    /** The data file's order detail with another status, type, paid flag and customer grade. */
    private JsonObject answerDetail(int status, int type, boolean pay, String grade) throws IOException {
        JsonObject detail;
        // The file is read on every call, so each test starts from the unedited answer and not
        // from another test's overrides.
        try (FileReader reader = new FileReader("stubs/data/start.json")) {
            detail = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("responses")
                    .getAsJsonObject("GET tailor/order/order-detail").deepCopy();
        }
        JsonObject info = detail.getAsJsonObject("orderInfo");
        // orderStatus picks the action buttons, orderType picks which modify form opens (2001 is
        // the temporary one), pay picks refund or cancel, and gradeCode picks the member paths, as
        // the tests below show.
        info.addProperty("orderStatus", status);
        info.addProperty("orderType", type);
        info.addProperty("pay", pay);
        detail.getAsJsonObject("cusomInfo").addProperty("gradeCode", grade);
        // Installed before the detail screen starts, so its first load already sees these values;
        // callers that add fields to the returned object must put it again.
        app.server().put("GET tailor/order/order-detail", detail);
        return detail;
    }

    private OrderDetailActivity openDetail() {
        OrderDetailActivity activity = app.start(OrderDetailActivity.class,
                new Intent(app.app(), OrderDetailActivity.class).putExtra("id", "T20261201001"));
        // The detail must request the same id it was started with.
        assertEquals("T20261201001", app.awaitRequest("tailor/order/order-detail").params.get("orderId"));
        return activity;
    }

    /** The list of one status shows its step description; a row opens the order's detail. */
    @Test
    public void orderListByStatusOpensDetail() {
        // Started with id 1053 and a status title, the list request must ask for status 100.
        OrderActivity activity = app.start(OrderActivity.class,
                new Intent(app.app(), OrderActivity.class).putExtra("id", 1053).putExtra("bundle_data", "待响应"));
        pass(150);
        assertEquals("100", app.awaitRequest("tailor/order/list").params.get("status"));
        assertEquals("客户或私人管家下单后，待供应商响应的订单", text(activity, R.id.step_desc_text));
        // Rows are found by the order id they show, and a click starts the detail with that id.
        row(activity.findViewById(R.id.order_list), "T20261202002").performClick();
        Intent detail = app.nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("T20261202002", detail.getStringExtra("id"));
    }

    /** The detail shows the order; for a customer without membership the first action reminds, the second cancels. */
    @Test
    public void orderDetailRemindsAndCancels() {
        // Uses the stub answer unchanged, and its left action is the reminder.
        OrderDetailActivity activity = openDetail();
        assertEquals("王女士", text(activity, R.id.customer_name_text));
        assertEquals("日常保洁", text(activity, R.id.order_module_name));
        click(activity, R.id.btn_left);
        assertEquals("确定发送提醒？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        confirm();
        app.awaitRequest("tailor/order/do-remind");
        assertEquals("提醒发送成功", toast());
        // The right action cancels after its confirm dialog.
        click(activity, R.id.btn_right);
        confirm();
        app.awaitRequest("tailor/order/do-cancel");
        assertEquals("取消订单成功", toast());
    }

    @Test
    public void remarkNeedsTextThenIsAppended() {
        OrderDetailActivity activity = openDetail();
        // Confirming with empty text shows a toast and sends nothing.
        click(activity, R.id.btn_add_remark);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_confirm));
        assertEquals("请输入处理意见", toast());
        assertNull(app.server().lastRequest("tailor/order/append-remark"));
        // Opening the remark again gives a new dialog, so it is looked up again before typing.
        click(activity, R.id.btn_add_remark);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content_edit)).setText("客户要求改期");
        click(dialog.findViewById(R.id.btn_confirm));
        // The typed text only has to appear somewhere in the append-remark body.
        assertTrue(app.awaitRequest("tailor/order/append-remark").body.contains("客户要求改期"));
    }

    /** Status 100 for a customer the test made a member: the first action submits the order. */
    @Test
    public void memberOrderIsSubmitted() throws IOException {
        // Status 100 with grade "1" makes the left action submit through proxy-submit, and no
        // remind request may be sent.
        answerDetail(100, 2003, false, "1");
        OrderDetailActivity activity = openDetail();
        click(activity, R.id.btn_left);
        confirm();
        assertTrue(app.awaitRequest("tailor/order/proxy-submit").body.contains("T20261201001"));
        assertEquals("提交订单成功", toast());
        assertNull(app.server().lastRequest("tailor/order/do-remind"));
    }

    /** Status 101: remind the order (remind-order), not the supplier reminder. */
    @Test
    public void acceptedOrderRemindsOrder() throws IOException {
        // With status 101 the left action calls remind-order after confirming, and awaiting that
        // request is the whole check.
        answerDetail(101, 2003, false, "0");
        OrderDetailActivity activity = openDetail();
        click(activity, R.id.btn_left);
        confirm();
        app.awaitRequest("tailor/order/remind-order");
    }

    /** Status 109 paid: refund opens with the order; a pay order opens with the order's id and customer. */
    @Test
    public void paidOrderOffersRefundAndPayOrder() throws IOException {
        // When paid, upper-left starts refund with the OrderInfoBean serialized in bundle_data.
        // Upper-right starts a pay order with the order id and the customer as a parcelable, the
        // input payOrderForAnOrderWorksFromTotal uses.
        answerDetail(109, 2003, true, "0");
        OrderDetailActivity activity = openDetail();
        click(activity, R.id.btn_up_left);
        Intent refund = app.nextStarted();
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("T20261201001", ((OrderDetailBean.OrderInfoBean) refund.getSerializableExtra("bundle_data")).orderId);
        click(activity, R.id.btn_up_right);
        Intent pay = app.nextStarted();
        assertEquals(CreatePayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("T20261201001", pay.getStringExtra("id"));
        assertEquals(2001, ((CustomerBean) pay.getParcelableExtra("bundle_data")).custId);
    }

    /** Status 109 unpaid: the third action cancels instead of refunding. */
    @Test
    public void unpaidOrderCancelsInsteadOfRefund() throws IOException {
        // Same status but unpaid: upper-left starts no screen and instead asks for confirmation,
        // then cancels.
        answerDetail(109, 2003, false, "0");
        OrderDetailActivity activity = openDetail();
        click(activity, R.id.btn_up_left);
        assertNull(app.nextStarted());
        confirm();
        app.awaitRequest("tailor/order/do-cancel");
    }

    /** Status 102: the price dialog starts from the order's count and price; + adds a unit; the new price is sent. */
    @Test
    public void priceIsChanged() throws IOException {
        // Adds a product priced 75.0 and installs the answer again, because the copy put by
        // answerDetail lacks it.
        JsonObject detail = answerDetail(102, 2003, false, "0");
        detail.add("productInfo", JsonParser.parseString("{\"id\":77,\"productId\":801,\"productType\":1,\"supplierId\":\"3001\","
                + "\"title\":\"安心家政 深度保洁\",\"subTitle\":\"三小时\",\"picUrl\":\"\",\"price\":75.0,\"tag\":[]}"));
        app.server().put("GET tailor/order/order-detail", detail);
        OrderDetailActivity activity = openDetail();
        click(activity, R.id.btn_up_left);
        // The product's productType 1 is passed on to query-order-price.
        assertEquals("1", app.awaitRequest("tailor/order/query-order-price").params.get("productType"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog opens at count 2 and price 150.0, consistent with 2 × 75.0, and one + gives 3
        // × 75.0 = 225.0.
        assertEquals("2", text(dialog.findViewById(android.R.id.content), R.id.count_text));
        assertEquals("150.0", text(dialog.findViewById(android.R.id.content), R.id.pay_price_edit));
        click(dialog.findViewById(R.id.btn_add));
        assertEquals("225.0", text(dialog.findViewById(android.R.id.content), R.id.pay_price_edit));
        // Cleared so the order-detail awaited below is the reload after the update, not the first
        // load.
        app.server().clearRequests();
        click(dialog.findViewById(R.id.btn_update));
        app.awaitRequest("tailor/order/update-order-price");
        assertEquals("价格修改成功", toast());
        app.awaitRequest("tailor/order/order-detail");
    }

    /** An editable order (status 100, form type): the form is fetched, edited and sent back, then the order reloads. */
    @Test
    public void orderFormIsModified() {
        // The unchanged stub answer already shows the modify button.
        OrderDetailActivity activity = openDetail();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_modify).getVisibility());
        click(activity, R.id.btn_modify);
        // The form content comes from query-order-content and fills the rows of the modify view,
        // so the contact field starts with the stored name.
        app.awaitRequest("tailor/order/query-order-content");
        View modify = activity.findViewById(R.id.order_modify_view);
        assertEquals(View.VISIBLE, modify.getVisibility());
        EditText contact = row(modify.findViewById(R.id.rv_form), "联系人").findViewById(R.id.form_value_edit);
        assertEquals("王芳", contact.getText().toString());
        contact.setText("王芳芳");
        pass(400);
        app.server().clearRequests();
        click(modify.findViewById(R.id.btn_update));
        // The modify view hides on update, and afterwards both the update request and the order
        // reload must arrive.
        assertEquals(View.GONE, modify.getVisibility());
        app.awaitRequest("tailor/order/update-order-content");
        app.awaitRequest("tailor/order/order-detail");
    }

    /** A temporary order (type 2001) is modified in its own form: time and home area are required, hours set the price. */
    @Test
    public void temporaryOrderModifyChecks() throws IOException {
        answerDetail(100, 2001, false, "0");
        // serviceTime 0 and an empty standard make both the time check and the home-area check
        // fire.
        app.server().put("GET tailor/order/query-order-content", JsonParser.parseString("{\"orderId\":\"T20261201001\",\"custId\":2001,"
                + "\"amount\":2,\"orderPrice\":100.0,\"serviceTime\":0,\"standard\":\"\",\"custAddress\":\"北京市东城区建国路1号\","
                + "\"remark\":\"做饭,擦窗\",\"orderType\":2001}"));
        OrderDetailActivity activity = openDetail();
        click(activity, R.id.btn_modify);
        app.awaitRequest("tailor/order/query-order-content");
        // Type 2001 opens the separate temporary modify view instead of order_modify_view.
        View modify = activity.findViewById(R.id.order_modify_temp_view);
        assertEquals(View.VISIBLE, modify.getVisibility());
        assertEquals("北京市东城区建国路1号", text(modify, R.id.address_text));
        click(modify.findViewById(R.id.btn_update));
        assertEquals("请选择服务时间", toast());
        click(modify.findViewById(R.id.time_text));
        confirm();
        click(modify.findViewById(R.id.btn_update));
        assertEquals("请填写家庭面积", toast());
        type(modify, R.id.house_square_edit, "90");
        // Confirming the hours dialog sets the price text to 100.0.
        click(modify.findViewById(R.id.hours_text));
        confirm();
        assertEquals("100.0", text(modify, R.id.price_text));
        app.server().clearRequests();
        click(modify.findViewById(R.id.btn_update));
        app.awaitRequest("tailor/order/update-order-content");
        app.awaitRequest("tailor/order/order-detail");
    }

    /** Status 101 with candidates: contact the supplier (an order card, then the chat), a group chat, delete a candidate. */
    @Test
    public void candidatesContactAndDelete() throws IOException {
        // One candidate with supplier 3001 plus a product; the product title becomes the order
        // card's description.
        JsonObject detail = answerDetail(101, 2003, false, "0");
        detail.add("invitationInfo", JsonParser.parseString("[{\"id\":77,\"productId\":901,\"productType\":0,\"supplierId\":\"3001\","
                + "\"title\":\"张阿姨\",\"picUrl\":\"\",\"age\":45,\"price\":6000.0,\"tag\":[\"45岁\",\"河南\"]}]"));
        detail.add("productInfo", JsonParser.parseString("{\"id\":78,\"productId\":801,\"productType\":1,\"supplierId\":\"3001\","
                + "\"title\":\"安心家政\",\"subTitle\":\"住家保姆\",\"picUrl\":\"\",\"price\":6000.0,\"tag\":[]}"));
        app.server().put("GET tailor/order/order-detail", detail);
        OrderDetailActivity activity = openDetail();
        android.widget.ListView candidates = activity.findViewById(R.id.candidate_list);
        // getView builds a fresh row from the adapter, so the clicks go to this detached view and
        // not to a laid-out list row.
        View candidate = candidates.getAdapter().getView(0, null, candidates);
        assertEquals("张阿姨", text(candidate, R.id.servant_name_text));

        click(candidate.findViewById(R.id.btn_contact_server));
        // The chat does not start immediately on the click, so the test polls until an activity
        // has been started.
        app.await("chat with the supplier", () -> shadowOf(app.app()).peekNextStartedActivity() != null);
        Intent chat = app.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3001", chat.getStringExtra("id"));
        // The card must be the last message of the C2C conversation with the supplier id, as a
        // custom element whose description is the product title.
        TIMMessage card = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "3001").getLastMsg();
        assertEquals("安心家政", ((TIMCustomElem) card.getElement(0)).getDesc());

        // The group button also opens ChatActivity, marked by bundle_data2 set to true.
        click(candidate.findViewById(R.id.btn_contact_all));
        app.await("group chat", () -> shadowOf(app.app()).peekNextStartedActivity() != null);
        Intent group = app.nextStarted();
        assertEquals(ChatActivity.class.getName(), group.getComponent().getClassName());
        assertTrue(group.getBooleanExtra("bundle_data2", false));

        // Cleared so the detail request awaited after the delete is the reload.
        app.server().clearRequests();
        click(candidate.findViewById(R.id.btn_delete));
        app.awaitRequest("tailor/order/delete-employee-product");
        app.awaitRequest("tailor/order/order-detail");
    }

    /** A requirement order (no product) with candidates: contacting the supplier opens the chat and sends no card. */
    @Test
    public void candidateOfRequirementOrderOpensChatWithoutCard() throws IOException {
        // No productInfo is added, so there is nothing to build a card from.
        JsonObject detail = answerDetail(101, 2003, false, "0");
        detail.add("invitationInfo", JsonParser.parseString("[{\"id\":79,\"productId\":902,\"productType\":0,\"supplierId\":\"3009\","
                + "\"title\":\"李阿姨\",\"picUrl\":\"\",\"age\":50,\"price\":5000.0,\"tag\":[]}]"));
        app.server().put("GET tailor/order/order-detail", detail);
        OrderDetailActivity activity = openDetail();
        android.widget.ListView candidates = activity.findViewById(R.id.candidate_list);
        click(candidates.getAdapter().getView(0, null, candidates).findViewById(R.id.btn_contact_server));
        app.await("chat with the supplier", () -> shadowOf(app.app()).peekNextStartedActivity() != null);
        Intent chat = app.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3009", chat.getStringExtra("id"));
        // The conversation with supplier 3009 must hold no message at all.
        assertNull(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "3009").getLastMsg());
    }

    /** Refund shows the amount, needs a reason, then is applied and the screen closes. */
    @Test
    public void refundNeedsReason() {
        // Only the id and price are set, and the amount text shows orderPrice as 120.0.
        OrderDetailBean.OrderInfoBean info = new OrderDetailBean.OrderInfoBean();
        info.orderId = "T20261201001";
        info.orderPrice = 120.0;
        RefundActivity activity = app.start(RefundActivity.class,
                new Intent(app.app(), RefundActivity.class).putExtra("bundle_data", info));
        assertEquals("120.0", text(activity, R.id.amount_text));
        // A submit without a reason stops at the toast; after a successful apply the screen
        // finishes itself.
        click(activity, R.id.btn_submit);
        assertEquals("请输入退款原因", toast());
        type(activity, R.id.reason_edit, "服务未到场");
        click(activity, R.id.btn_submit);
        JsonObject body = app.awaitRequest("tailor/order/apply-refund").json();
        assertEquals("T20261201001", body.get("orderId").getAsString());
        assertEquals("服务未到场", body.get("remark").getAsString());
        assertEquals("退款申请成功", toast());
        assertTrue(activity.isFinishing());
    }
}
