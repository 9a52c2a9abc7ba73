/*
 * Makes one list endpoint fail at a time and checks that the screen using it toasts the message
 * carried in the failed answer. fail() installs an answer with code 500 and a message, and
 * assertMessageShown waits for the request and then for that toast. One more test feeds load-more
 * a body that is not a page and checks that the next load-more asks for the same page again.
 */
package com.module.customer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.module.customer.mvp.msg.msg.PushMsgActivity;
import com.module.customer.mvp.msg.platform.PlatformNotifyActivity;
import com.module.customer.mvp.order.OrderTypeActivity;
import com.module.customer.mvp.service.list.ServiceActivity;
import com.module.customer.mvp.store.servant.list.ServantActivity;
import com.module.customer.mvp.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The paged lists pass a failed answer's own message on to the user. */
@RunWith(RobolectricTestRunner.class)
public class ListErrorTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void logIn() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
    }

    private void fail(String path) {
        // Wraps code 500, the message and null data in an envelope; each test installs it before
        // starting its screen, so the first request already gets it.
        app.server().put("GET " + path, Ui.json("{\"envelope\":true,\"code\":\"500\",\"msg\":\"服务繁忙，请稍后\",\"data\":null}"));
    }

    private void assertMessageShown(String path) {
        app.awaitRequest(path);
        // Polls the latest toast until it equals the message from fail().
        AppRule.await("the server's message", () -> "服务繁忙，请稍后".equals(Ui.toast()));
    }

    @Test
    public void serviceList() {
        fail("customer/module/list-product");
        // Reuses CatalogueTest's service list intent.
        app.start(ServiceActivity.class, CatalogueTest.serviceList(app));
        Ui.idleFor(200);
        assertMessageShown("customer/module/list-product");
    }

    @Test
    public void servantList() {
        fail("customer/servant/list-servant");
        app.start(ServantActivity.class, new Intent(app.app(), ServantActivity.class).putExtra("id", 501L));
        Ui.idleFor(200);
        assertMessageShown("customer/servant/list-servant");
    }

    @Test
    public void orderList() {
        fail("customer/order/list");
        app.start(OrderTypeActivity.class);
        assertMessageShown("customer/order/list");
    }

    @Test
    public void couponList() {
        fail("custom/coupon/list-exchange-record");
        WalletActivity wallet = app.start(WalletActivity.class);
        // The coupon list is reached only through the wallet's coupons entry, so the failing
        // answer is installed before the click.
        Ui.click(wallet.findViewById(R.id.coupons_layout));
        assertMessageShown("custom/coupon/list-exchange-record");
    }

    @Test
    public void platformNotices() {
        fail("customer/message/list-message");
        app.start(PlatformNotifyActivity.class);
        Ui.idleFor(200);
        assertMessageShown("customer/message/list-message");
    }

    @Test
    public void loadMoreAsksAgainForAPageLostOnTheWay() {
        PlatformNotifyActivity screen = app.start(PlatformNotifyActivity.class);
        Ui.idleFor(200);
        app.awaitRequest("customer/message/list-message");
        // A quoted string where a page is expected, installed after page 1 was answered, so only
        // page 2 gets it.
        app.server().put("GET customer/message/list-message", Ui.json("\"not a page\""));
        // Cleared so the next await sees the load-more request and not page 1's.
        app.server().clearRequests();
        screen.onLoadMore();
        assertEquals("2", app.awaitRequest("customer/message/list-message").params.get("currentPage"));
        // A body that cannot be read as a page gives the generic network-failure toast, not a
        // server message.
        AppRule.await("the failure", () -> Ui.toasted("网络连接失败，请稍后重试"));
        app.server().clearRequests();
        // Asks for page 2 again: the lost page did not move the page counter on.
        screen.onLoadMore();
        assertEquals("2", app.awaitRequest("customer/message/list-message").params.get("currentPage"));
    }

    @Test
    public void pushMessages() {
        fail("customer/user/list-push-msg");
        // bundle_data selects the order push group; bundle_data2 is an empty string.
        app.start(PushMsgActivity.class, new Intent(app.app(), PushMsgActivity.class).putExtra("bundle_data", "order").putExtra("bundle_data2", ""));
        Ui.idleFor(200);
        assertMessageShown("customer/user/list-push-msg");
    }
}
