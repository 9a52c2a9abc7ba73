package com.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.app.willdone.stub.server.StandInServer;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.common.adapter.QuestionAdapter;
import com.module.common.bean.QuestionBean;
import com.module.common.mvp.question.detail.QuestionDetailActivity;
import com.module.common.mvp.question.list.QuestionActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The FAQ list (debounced search, paging) and the FAQ detail with the call-customer-service button. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {
    @Rule public AppRule app = new AppRule();

    /**
     * Path of the FAQ query. It is also used with a "GET " prefix to replace that endpoint's
     * reply.
     */
    private static final String FAQ = "public/frequentlyAskedQuestions/query-FAQ";

    /**
     * Runs the main looper's tasks that fall due within ms of simulated time; nothing waits in
     * real time.
     */
    private void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private QuestionActivity openList(int role) {
        app.loginAs(role);
        QuestionActivity list = app.start(QuestionActivity.class);
        // Without this step no request would exist yet when the tests start waiting for one.
        advance(100);   // the first load is posted 100 ms after start
        return list;
    }

    /**
     * getData holds only the data rows, without the header rows that adapter positions count.
     */
    private static QuestionAdapter adapter(QuestionActivity list) {
        return (QuestionAdapter) ((XRecyclerView) list.findViewById(R.id.rv_question)).getAdapter();
    }

    /** The list: first page, a debounced search, the next page, a tap opens the detail. */
    @Test
    public void faqListSearchesPagesAndOpensDetail() {
        QuestionActivity list = openList(LoginBean.ROLE_CUSTOMER);
        StandInServer.Request first = app.awaitRequest(FAQ);
        assertEquals("1", first.params.get("type"));
        // The first load asks for page 1 with 10 rows per page; the reply fills 3 rows.
        assertEquals("1", first.params.get("currentPage"));
        assertEquals("10", first.params.get("pageSize"));
        app.await("rows", () -> adapter(list).getData().size() == 3);

        // Earlier requests are dropped so that the counts below see only what the search causes.
        app.server().clearRequests();
        EditText search = list.findViewById(R.id.question_search);
        // Two edits come 100 ms apart, followed by 300 ms of quiet. Exactly one query, carrying
        // the final text, shows that the first edit never sent a query of its own.
        search.setText("保");
        advance(100);
        search.setText("保洁");
        advance(300);
        app.awaitRequest(FAQ);
        List<StandInServer.Request> searches = app.server().requests(FAQ);
        assertEquals(1, searches.size());
        assertEquals("保洁", searches.get(0).params.get("name"));
        // A new search restarts at page 1.
        assertEquals("1", searches.get(0).params.get("currentPage"));

        app.server().clearRequests();
        XRecyclerView rv = list.findViewById(R.id.rv_question);
        // An idle scroll state at the end of the list asks for more, and the next page keeps the
        // search term.
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);   // scrolled to the end
        StandInServer.Request next = app.awaitRequest(FAQ);
        assertEquals("2", next.params.get("currentPage"));
        assertEquals("保洁", next.params.get("name"));
        // The second page is appended rather than replacing the first: 3 + 3 = 6 rows.
        app.await("second page appended", () -> adapter(list).getData().size() == 6);

        app.server().clearRequests();   // page 2 of 2 was the last: no further page is asked for
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Lets any posted load run before the request list is checked to be empty.
        app.idle();
        assertTrue(app.server().requests(FAQ).isEmpty());

        // Without measure and layout no view holders exist, and findViewHolderForAdapterPosition
        // would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // Adapter positions include the header rows, so the header total plus 1 is the second data
        // row. Its record is passed on as bundle_data.
        rv.findViewHolderForAdapterPosition(adapter(list).getTotalHeaderCount() + 1).itemView.performClick();
        Intent detail = app.nextStarted();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("服务费用如何支付？", ((QuestionBean.RecordBean) detail.getSerializableExtra("bundle_data")).title);
    }

    /** The detail: title and content; the customer-service link asks, then calls the service number. */
    @Test
    public void faqDetailCallsCustomerService() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        QuestionBean.RecordBean record = new QuestionBean.RecordBean();
        record.id = 2;
        record.title = "服务费用如何支付？";
        record.content = "<p>支持微信和支付宝支付。</p>";
        // The record is handed over as a Serializable extra, the same way the list passes it on a
        // tap.
        QuestionDetailActivity detail = app.start(QuestionDetailActivity.class,
                new Intent(app.app(), QuestionDetailActivity.class).putExtra("bundle_data", record));
        assertEquals("服务费用如何支付？", ((TextView) detail.findViewById(R.id.question_title)).getText().toString());
        WebView content = detail.findViewById(R.id.question_content);
        // The HTML can reach the WebView through loadDataWithBaseURL or through loadData; the
        // check reads whichever one was used.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL() != null
                ? shadowOf(content).getLastLoadDataWithBaseURL().data.contains("支付宝")
                : shadowOf(content).getLastLoadData().data.contains("支付宝"));

        // Granted first because an ACTION_CALL intent needs this permission.
        shadowOf(app.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        TextView service = detail.findViewById(R.id.custom_service_text);
        Spanned text = (Spanned) service.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Only the first clickable span is used, and it must cover exactly the link text.
        assertEquals("联系客服", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(service);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's title shows the same number that the call intent then dials.
        assertEquals("4001234567", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent call = app.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4001234567", String.valueOf(call.getData()));
    }

    /** The FAQ type follows the role (butler 2, customer 1, supplier 3); a failed refresh shows the message, no rows. */
    @Test
    public void faqTypeByRoleAndFailedRefresh() {
        // Replaces the FAQ reply with an envelope whose code is "500" and whose data is null, so
        // the load fails and carries that message.
        app.server().put("GET " + FAQ, new JsonParser().parse("{\"envelope\":true,\"code\":\"500\",\"msg\":\"服务繁忙\",\"data\":null}"));
        QuestionActivity list = openList(LoginBean.ROLE_BUTLER);
        assertEquals("2", app.awaitRequest(FAQ).params.get("type"));
        app.await("error toast", () -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(adapter(list).getData().isEmpty());
        // A failed load leaves the screen open with an empty list.
        assertFalse(list.isFinishing());
    }
}
