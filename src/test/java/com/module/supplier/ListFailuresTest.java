/*
 * Checks that list screens show the server's message as a toast when the server answers with an
 * error envelope. Also checks that a load-more whose answer cannot be read leaves the page counter
 * alone. The private refused helper serves the error for one path, starts the given screen, waits
 * for that path's request and then for the toast; each test only supplies the path, screen and
 * extras. The last test drives the platform notice screen directly and compares the currentPage
 * parameter of two load-more requests.
 */
package com.module.supplier;

import static com.module.supplier.SupplierUi.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonParser;
import com.module.supplier.mvp.employee.product.ProductChoiceActivity;
import com.module.supplier.mvp.employee.servant.ServantChoiceActivity;
import com.module.supplier.mvp.msg.msg.PushMsgActivity;
import com.module.supplier.mvp.msg.platform.PlatformNotifyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A list the server refuses shows the server's message (each list screen unwraps its answer its own way). */
@RunWith(RobolectricTestRunner.class)
public class ListFailuresTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAs(LoginBean.ROLE_SUPPLIER);
    }

    /**
     * The error answer is put before the screen starts, because the first request goes out as the
     * screen starts. The toast is awaited because the answer arrives asynchronously.
     */
    private void refused(String path, Class<? extends Activity> screen, Intent intent) {
        app.server().put("GET " + path, new JsonParser().parse("{\"envelope\":true,\"code\":\"500\",\"msg\":\"服务繁忙\",\"data\":null}"));
        app.start(screen, intent);
        settle();
        app.awaitRequest(path);
        app.await("the server's message", () -> ShadowToast.showedToast("服务繁忙"));
    }

    @Test
    public void servantChoice() {
        // Servant choice and product choice read the same path; "id" carries the order id.
        refused("supplier/production/list-employee-prodution", ServantChoiceActivity.class,
                new Intent(app.app(), ServantChoiceActivity.class).putExtra("id", "SO20251217001"));
    }

    @Test
    public void productChoice() {
        // bundle_data is passed as the int 2 alongside the order id.
        refused("supplier/production/list-employee-prodution", ProductChoiceActivity.class,
                new Intent(app.app(), ProductChoiceActivity.class).putExtra("id", "SO20251217001").putExtra("bundle_data", 2));
    }

    @Test
    public void pushMessages() {
        // Push messages take an empty bundle_data and "order" as bundle_data2.
        refused("supplier/user/list-push-msg", PushMsgActivity.class,
                new Intent(app.app(), PushMsgActivity.class).putExtra("bundle_data", "").putExtra("bundle_data2", "order"));
    }

    @Test
    public void platformNotices() {
        // Platform notices need no extras.
        refused("supplier/message/list-message", PlatformNotifyActivity.class, new Intent(app.app(), PlatformNotifyActivity.class));
    }

    @Test
    public void loadMoreAsksAgainForAPageLostOnTheWay() {
        PlatformNotifyActivity screen = app.start(PlatformNotifyActivity.class);
        settle();
        // The first page has been requested, so the next load more should ask for page 2.
        app.awaitRequest("supplier/message/list-message");
        // A bare JSON string is not a page object, so the answer cannot be read and the screen
        // shows its network failure toast.
        app.server().put("GET supplier/message/list-message", new JsonParser().parse("\"not a page\""));
        app.server().clearRequests();
        screen.onLoadMore();
        assertEquals("2", app.awaitRequest("supplier/message/list-message").params.get("currentPage"));
        app.await("the failure", () -> ShadowToast.showedToast("网络连接失败，请稍后重试"));
        app.server().clearRequests();
        // The second try still asks for page 2: the lost page did not advance the counter, so no
        // page is skipped.
        screen.onLoadMore();
        assertEquals("2", app.awaitRequest("supplier/message/list-message").params.get("currentPage"));
    }
}
