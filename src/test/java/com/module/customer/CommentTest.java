/*
 * Checks the two comment screens against the rule's server: each loads its form through a get
 * request, then the confirm button posts a JSON comment whose fields the tests read back. The
 * order comment must also refuse to send while no rating is set.
 */
package com.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonObject;
import com.module.customer.mvp.order.comment.OrderCommentActivity;
import com.module.customer.mvp.store.servant.comment.CommentActivity;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Commenting on an order or a servant. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void logIn() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
    }

    // The order comment loads its form, needs a score, then sends the comment.
    @Test
    public void orderCommentNeedsScoreThenSends() {
        // The order id is a String extra here, while the servant screen below takes a long.
        OrderCommentActivity screen = app.start(OrderCommentActivity.class,
                new Intent(app.app(), OrderCommentActivity.class).putExtra("id", "O20260101001"));
        app.awaitRequest("customer/order/get-order-comment-form");
        Ui.click(screen.findViewById(R.id.btn_confirm));
        // With no rating set, confirm only toasts the score prompt.
        assertEquals("请评分", Ui.toast());
        Ui.idleFor(300);
        // After 300 ms with no score, no comment request has reached the server.
        assertNull(app.server().lastRequest("customer/order/comment"));
        ((MaterialRatingBar) screen.findViewById(R.id.rating_bar)).setRating(4);
        ((android.widget.EditText) screen.findViewById(R.id.content_edit)).setText("很满意");
        // With rating 4 and text set, confirm now sends orderId, score and content.
        Ui.click(screen.findViewById(R.id.btn_confirm));
        JsonObject body = app.awaitRequest("customer/order/comment").json();
        assertEquals("O20260101001", body.get("orderId").getAsString());
        assertEquals(4, body.get("score").getAsInt());
        assertEquals("很满意", body.get("content").getAsString());
        Ui.idleFor(300);
        // (an order screen left registered on the app's event bus by another test may toast after it)
        assertTrue(Ui.toasted("评价成功"));
    }

    // The servant comment loads its form and sends the comment for the servant.
    @Test
    public void servantCommentSends() {
        CommentActivity screen = app.start(CommentActivity.class,
                new Intent(app.app(), CommentActivity.class).putExtra("id", 601L));
        app.awaitRequest("customer/servant/get-comment-form");
        ((MaterialRatingBar) screen.findViewById(R.id.rating_bar)).setRating(5);
        // Only a rating is set; the long extra 601 comes back in the body as servantId, read as an
        // int.
        Ui.click(screen.findViewById(R.id.btn_confirm));
        JsonObject body = app.awaitRequest("customer/servant/comment").json();
        assertEquals(601, body.get("servantId").getAsInt());
        assertEquals(5, body.get("score").getAsInt());
    }
}
