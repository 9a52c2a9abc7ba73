/*
 * Robolectric tests that log in as a customer and drive the wallet's coupon list, the card
 * exchange form and the scan lookup against the AppRule's fake server. Each test starts a screen,
 * acts on it through the Ui helpers, then checks both what the app sent, as request params or a
 * JSON body, and what it showed: toasts, dialogs and started activities. Answers are put on the
 * server before the action that requests them, and Ui.lastStarted drains earlier starts so
 * Ui.started sees only the start a click caused.
 */
package com.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonObject;
import com.module.customer.dialog.CouponVipDialog;
import com.module.customer.mvp.wallet.WalletActivity;
import com.module.customer.mvp.wallet.detail.CouponDetailActivity;
import com.module.customer.mvp.wallet.exchange.ExchangeActivity;
import com.zbar.lib.CaptureActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The wallet, the coupons and the card exchange. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Answer for the card lookup; its couponNumber and memberTime are the values the exchange
     * request is later checked to carry.
     */
    private static final String CARD = "{\"id\":1,\"couponNumber\":\"VIP0001\",\"couponSecret\":\"S3CR3T\",\"couponType\":1,"
            + "\"memberTime\":1,\"memberLevelName\":\"VIP会员\",\"endTime\":0,\"enabledTime\":1767196800000,\"status\":0}";

    @Rule public AppRule app = new AppRule();

    @Before
    public void logIn() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
    }

    // The coupons tab lists the exchange records; a coupon opens its detail, and exchange its screen.
    @Test
    public void couponsListAndLeadToExchange() {
        WalletActivity wallet = app.start(WalletActivity.class);
        Ui.click(wallet.findViewById(R.id.coupons_layout));
        AppRule.idle();
        assertEquals("1", app.awaitRequest("custom/coupon/list-exchange-record").params.get("currentPage"));
        RecyclerView coupons = wallet.findViewById(R.id.rv_coupons);
        // The list answer arrives asynchronously, so wait for at least one adapter item before
        // looking for row 0.
        app.await("a coupon row", () -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() > 0);
        // Drops every activity start recorded so far, so the check below can only match the start
        // this row click causes.
        Ui.lastStarted();
        Ui.clickRow(coupons, 0, 0);
        // The detail screen gets the coupon id as a long extra; the default of 0 makes a missing
        // extra fail.
        assertEquals(1001L, Ui.started(CouponDetailActivity.class).getLongExtra("id", 0));
        Ui.click(wallet.findViewById(R.id.btn_exchange));
        Ui.started(ExchangeActivity.class);
    }

    // Exchange needs the card number, then its password; a found card is shown and exchanged.
    @Test
    public void exchangeChecksThenExchanges() {
        ExchangeActivity exchange = app.start(ExchangeActivity.class);
        Ui.click(exchange.findViewById(R.id.btn_exchange));
        assertEquals("请输入卡号", Ui.toast());
        ((EditText) exchange.findViewById(R.id.coupon_num_edit)).setText("VIP0001");
        Ui.click(exchange.findViewById(R.id.btn_exchange));
        assertEquals("请输入卡密码", Ui.toast());
        // Gives any delayed request time to go out before asserting the lookup was never sent, so
        // the empty-field checks are shown to stop before the network.
        Ui.idleFor(300);
        assertNull(app.server().lastRequest("custom/coupon/query-coupon"));

        app.server().put("POST custom/coupon/query-coupon", Ui.json(CARD));
        ((EditText) exchange.findViewById(R.id.coupon_secret_edit)).setText("S3CR3T");
        Ui.click(exchange.findViewById(R.id.btn_exchange));
        JsonObject query = app.awaitRequest("custom/coupon/query-coupon").json();
        assertEquals("VIP0001", query.get("couponNumber").getAsString());
        assertEquals("S3CR3T", query.get("couponSecret").getAsString());
        // The card dialog shows only after the lookup answer, so wait until it is the latest
        // dialog.
        AppRule.await("the card", () -> ShadowDialog.getLatestDialog() instanceof CouponVipDialog);
        Dialog card = ShadowDialog.getLatestDialog();
        Ui.click(card.findViewById(R.id.btn_confirm));
        JsonObject body = app.awaitRequest("custom/coupon/exchange").json();
        assertEquals("VIP0001", body.get("couponNumber").getAsString());
        // 1 is the card's memberTime from CARD, passed on into the exchange body.
        assertEquals(1, body.get("memberTime").getAsInt());
        // The exchange is followed by a member info request; it is awaited before the result
        // alert's title is read.
        app.awaitRequest("customer/user/member-info");
        assertEquals("兑换成功", Ui.dialogTitle());
    }

    // Scanning opens the scanner (stand-in); its result is looked up, and an empty answer is reported.
    @Test
    public void scanLooksUpTheCode() {
        shadowOf(app.app()).grantPermissions(Manifest.permission.CAMERA);
        // An empty couponNumber is the answer that drives the not-found path checked at the end.
        app.server().put("GET custom/coupon/scan-code", Ui.json("{\"couponNumber\":\"\"}"));
        ExchangeActivity exchange = app.start(ExchangeActivity.class);
        Ui.click(exchange.findViewById(R.id.btn_scan));
        AppRule.idle();
        ShadowActivity.IntentForResult scan = shadowOf(exchange).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scan result comes back under the "result" extra, and its text is what the lookup
        // sends as "data".
        shadowOf(exchange).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "VIP0002"));
        assertEquals("VIP0002", app.awaitRequest("custom/coupon/scan-code").params.get("data"));
        // The toast follows the lookup answer, so wait for it; toasted matches any toast of this
        // test, not only the latest.
        app.await("not found", () -> Ui.toasted("未查询到兑换券信息"));
    }
}
