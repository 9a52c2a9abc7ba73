/*
 * Drives the supplier's income detail screen against the app rule's scripted server and checks how
 * records fold into day headers that carry running totals. Each test logs in as a supplier, starts
 * the screen, waits for its first records request and then for the adapter's row count before
 * reading a header's total text. The later tests replace the server's answer between loads. So
 * each put must come before the call that sends the request, and clearRequests must come before
 * that call so awaitRequest sees only the new request.
 */
package com.module.supplier;

import static com.module.supplier.SupplierUi.row;
import static com.module.supplier.SupplierUi.settle;
import static com.module.supplier.SupplierUi.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonParser;
import com.module.supplier.mvp.income.detail.IncomeDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Income detail: records grouped by day under a header with the day's total, also across pages. */
@RunWith(RobolectricTestRunner.class)
public class IncomeRulesTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void login() {
        // Every test starts from a logged-in supplier session, set before the screen is started.
        app.loginAs(LoginBean.ROLE_SUPPLIER);
    }

    @Test
    public void recordsAreGroupedByDayWithTheDaysTotal() {
        IncomeDetailActivity screen = app.start(IncomeDetailActivity.class);
        settle();
        // Waits for the first records request, since the list can only fill once that answer
        // arrives.
        app.awaitRequest("supplier/user/list-receipts-record");
        RecyclerView list = screen.findViewById(R.id.income_detail_list);
        // The stock answer gives five rows; waiting on the count keeps the assertions from reading
        // views the adapter has not built yet.
        app.await("rows", () -> list.getAdapter().getItemCount() == 5);
        // Rows 1 and 4 carry the two days' totals, 200.0 and 50.0.
        assertEquals("合计：￥200.0", text(row(list, 1), R.id.total_amount_text));
        assertEquals("合计：￥50.0", text(row(list, 4), R.id.total_amount_text));
    }

    @Test
    public void aDayGoingOnOnTheNextPageAddsToItsHeader() {
        // Page one of two holds a single 120.0 record, so the first load shows one header and that
        // record.
        app.server().put("GET supplier/user/list-receipts-record", new JsonParser().parse("{\"pages\":2,\"records\":["
                + "{\"receiptsDate\":1765951200000,\"orderId\":\"SO1\",\"productName\":\"日常保洁\",\"money\":120.0,\"status\":1}]}"));
        IncomeDetailActivity screen = app.start(IncomeDetailActivity.class);
        settle();
        app.awaitRequest("supplier/user/list-receipts-record");
        RecyclerView list = screen.findViewById(R.id.income_detail_list);
        // Two rows: the day's header and its one record.
        app.await("rows", () -> list.getAdapter().getItemCount() == 2);
        // The test expects the 80.0 record to join page one's day and the 50.0 record to open a
        // new day. That gives 2 + 1 + 2 = 5 rows, and the first header reaches 120.0 + 80.0 =
        // 200.0.
        app.server().put("GET supplier/user/list-receipts-record", new JsonParser().parse("{\"pages\":2,\"records\":["
                + "{\"receiptsDate\":1765944000000,\"orderId\":\"SO2\",\"productName\":\"家电清洗\",\"money\":80.0,\"status\":0},"
                + "{\"receiptsDate\":1765857600000,\"orderId\":\"SO3\",\"productName\":\"日常保洁\",\"money\":50.0,\"status\":1}]}"));
        // Clears the log so the await below matches the load-more request, not the first page's.
        app.server().clearRequests();
        screen.onLoadMore();
        // Load more asks for page 2, since page 1 has been loaded and the answer reported two
        // pages.
        assertEquals("2", app.awaitRequest("supplier/user/list-receipts-record").params.get("currentPage"));
        app.await("rows", () -> list.getAdapter().getItemCount() == 5);
        assertEquals("合计：￥200.0", text(row(list, 1), R.id.total_amount_text));
    }

    @Test
    public void aFailedRefreshLeavesNoDayBehind() {
        // The same one-record page is served before and after the failure, so a day left over from
        // before would show as a doubled total.
        String page = "{\"pages\":2,\"records\":["
                + "{\"receiptsDate\":1765951200000,\"orderId\":\"SO1\",\"productName\":\"日常保洁\",\"money\":120.0,\"status\":1}]}";
        app.server().put("GET supplier/user/list-receipts-record", new JsonParser().parse(page));
        IncomeDetailActivity screen = app.start(IncomeDetailActivity.class);
        settle();
        app.awaitRequest("supplier/user/list-receipts-record");
        RecyclerView list = screen.findViewById(R.id.income_detail_list);
        app.await("rows", () -> list.getAdapter().getItemCount() == 2);
        // An error envelope with code 500 makes the refresh fail.
        app.server().put("GET supplier/user/list-receipts-record",
                new JsonParser().parse("{\"envelope\":true,\"code\":\"500\",\"msg\":\"服务繁忙\",\"data\":null}"));
        app.server().clearRequests();
        screen.onRefresh();
        app.awaitRequest("supplier/user/list-receipts-record");
        // The failed refresh empties the list instead of keeping page one's rows.
        app.await("the list cleared", () -> list.getAdapter().getItemCount() == 0);
        app.server().put("GET supplier/user/list-receipts-record", new JsonParser().parse(page));
        app.server().clearRequests();
        screen.onLoadMore();
        // Even though the refresh failed, it reset paging, so the next load asks for page 1 again.
        assertEquals("1", app.awaitRequest("supplier/user/list-receipts-record").params.get("currentPage"));
        app.await("the day's header and its record", () -> list.getAdapter().getItemCount() == 2);
        // 120.0, not 240.0: the day held before the failure was dropped along with its running
        // total.
        assertEquals("合计：￥120.0", text(row(list, 1), R.id.total_amount_text));
    }
}
