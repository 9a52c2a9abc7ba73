/*
 * Robolectric tests cover the butler's notification lists, the service and discount detail
 * screens, the platform notices, the message centre with its push lists, favourites and platform
 * resources. The open helper launches a list with a module id and title, as the home grid would.
 * The tests then check how that id turns into the list request's type or category: 1047 gives type
 * "1", 1048 gives "3", 1049 gives "4", and 21 gives category "21". Clicks are followed to the
 * started intent, whose class and extras are checked. Some intents are then fed back to app.start
 * to drive the next screen.
 */
package com.module.butler;

import static com.module.butler.Ui.click;
import static com.module.butler.Ui.pass;
import static com.module.butler.Ui.row;
import static com.module.butler.Ui.text;
import static com.module.butler.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.module.butler.mvp.collect.CollectActivity;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.butler.mvp.msg.group.MsgGroupActivity;
import com.module.butler.mvp.msg.msg.PushMsgActivity;
import com.module.butler.mvp.msg.platform.PlatformNotifyActivity;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity;
import com.module.butler.mvp.notification.detail.service.ServiceDetailActivity;
import com.module.butler.mvp.notification.msg.MsgNotificationActivity;
import com.module.butler.mvp.notification.product.ProductNotificationActivity;
import com.module.butler.mvp.order.detail.OrderDetailActivity;
import com.module.butler.mvp.platformresource.PlatformResourceActivity;
import com.module.common.bean.CustomerBean;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.module.common.mvp.web.WebPageActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Product notifications, platform notices, messages, favourites and platform resources. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    /**
     * Supplies the app, server and start/await helpers, and wraps each test.
     */
    @Rule public AppRule app = new AppRule();

    @Before
    public void login() {
        Ui.freshEventBus();
        app.loginAs(LoginBean.ROLE_BUTLER);
    }

    /**
     * Starts the screen with the module id as an int and the title under "bundle_data", then
     * passes 150 ms so the first load can go out.
     */
    private <T extends Activity> T open(Class<T> type, int id, String title) {
        T activity = app.start(type, new Intent(app.app(), type).putExtra("id", id).putExtra("bundle_data", title));
        pass(150);
        return activity;
    }

    /**
     * Names the target class of a started intent for the equality checks.
     */
    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** A service notification opens its detail; favourite it; send it to a customer as an IM card, then chat. */
    @Test
    public void productNotificationToDetailFavouriteAndSend() {
        ProductNotificationActivity list = open(ProductNotificationActivity.class, 1047, "服务上新");
        assertEquals("1", app.awaitRequest("tailor/message/list-new-product").params.get("type"));
        row(list.findViewById(R.id.notification_list), "深度保洁套餐").performClick();
        Intent next = app.nextStarted();
        assertEquals(ServiceDetailActivity.class.getName(), started(next));
        // The detail id travels as a long (501L). bundle_data holds the kind as an int, 1 for a
        // service.
        assertEquals(501L, next.getLongExtra("id", 0));
        assertEquals(1, next.getIntExtra("bundle_data", 0));

        ServiceDetailActivity detail = app.start(ServiceDetailActivity.class, next);
        // The detail query sends the id as "msgId", not as "productId".
        assertEquals("501", app.awaitRequest("tailor/product/query-product-detail").params.get("msgId"));
        app.await("detail", () -> text(detail, R.id.title_detail).contains("临时保洁"));
        click(detail, R.id.btn_collect);
        // Favouriting sends the same id as "productId". On success the button turns selected and
        // the toast reads 收藏成功.
        assertEquals("501", app.awaitRequest("tailor/product/set-focus").params.get("productId"));
        assertEquals("收藏成功", toast());
        assertTrue(detail.findViewById(R.id.btn_collect).isSelected());

        click(detail, R.id.btn_send_to_customer);
        Intent pick = app.nextStarted();
        assertEquals(ContactActivity.class.getName(), started(pick));
        CustomerBean customer = new CustomerBean();
        customer.custId = 2001;
        customer.nickName = "王女士";
        // Fakes the contact picker's answer. The detail screen reacts by posting send-product for
        // customer 2001.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bundle_data", customer));
        JsonObject body = app.awaitRequest("tailor/order/send-product").json();
        assertEquals(2001, body.get("customerId").getAsInt());
        assertEquals(501, body.get("productId").getAsLong());
        app.await("card sent", () -> "发送成功".equals(toast()));
        // The card is the last message of the C2C conversation with "2001". Its custom element's
        // desc holds the product title.
        TIMMessage card = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "2001").getLastMsg();
        assertEquals("深度保洁套餐", ((TIMCustomElem) card.getElement(0)).getDesc());
        // The chat is started only after the card is sent, so it is the next intent after the
        // picker.
        Intent chat = app.nextStarted();
        assertEquals(ChatActivity.class.getName(), started(chat));
        assertEquals("2001", chat.getStringExtra("id"));
    }

    /** Discount notifications open the discount detail, which loads by its id. */
    @Test
    public void discountNotificationOpensDiscountDetail() {
        ProductNotificationActivity list = open(ProductNotificationActivity.class, 1048, "优惠券");
        // The same list screen with module 1048 asks for type "3", and its rows open the discount
        // detail.
        assertEquals("3", app.awaitRequest("tailor/message/list-new-product").params.get("type"));
        row(list.findViewById(R.id.notification_list), "九折优惠").performClick();
        Intent next = app.nextStarted();
        assertEquals(DiscountDetailActivity.class.getName(), started(next));
        assertEquals(502L, next.getLongExtra("id", 0));
        app.start(DiscountDetailActivity.class, next);
        assertEquals("502", app.awaitRequest("tailor/product/query-product-detail").params.get("msgId"));
    }

    /** A commission shorter than the label ("5" in the data file) fills both details, the amount coloured. */
    @Test
    public void shortCommissionIsColouredInBothDetails() {
        // Both detail screens are started with the same extras, and the same commission check runs
        // on each.
        for (Class<? extends Activity> type : Arrays.asList(ServiceDetailActivity.class, DiscountDetailActivity.class)) {
            Activity detail = app.start(type, new Intent(app.app(), type).putExtra("id", 501L).putExtra("bundle_data", 1));
            app.await("commission", () -> text(detail, R.id.commission_text).endsWith("5"));
            Spanned commission = (Spanned) ((TextView) detail.findViewById(R.id.commission_text)).getText();
            // The first ForegroundColorSpan is taken, and the next check needs it to run from its
            // start to the end of the text.
            ForegroundColorSpan colour = commission.getSpans(0, commission.length(), ForegroundColorSpan.class)[0];
            // With a commission of "5", the coloured part is exactly "5": the span covers only the
            // amount, not the label before it.
            assertEquals("5", commission.subSequence(commission.getSpanStart(colour), commission.length()).toString());
        }
    }

    /** Platform messages by type, a row expands; the notices screen switches tabs by type. */
    @Test
    public void platformMessagesAndNotices() {
        MsgNotificationActivity messages = open(MsgNotificationActivity.class, 1049, "培训通知");
        assertEquals("4", app.awaitRequest("tailor/message/list-message").params.get("type"));
        View first = row(messages.findViewById(R.id.notification_list), "平台服务升级通知");
        // A click on title_layout makes the row's content_layout visible.
        click(first.findViewById(R.id.title_layout));
        assertEquals(View.VISIBLE, first.findViewById(R.id.content_layout).getVisibility());
        click(row(messages.findViewById(R.id.notification_list), "新版服务规范").findViewById(R.id.msg_link_text));
        Intent web = app.nextStarted();
        assertEquals(WebPageActivity.class.getName(), started(web));
        // The link's URL reaches WebPageActivity under "bundle_data2", not "bundle_data".
        assertEquals("https://example.com/rules", web.getStringExtra("bundle_data2"));

        // Cleared so that the first list-message request seen next belongs to the notices screen.
        app.server().clearRequests();
        PlatformNotifyActivity notices = app.start(PlatformNotifyActivity.class);
        pass(150);
        // The notices screen opens on type "5". The training tab asks for "4" and the advice tab
        // for "6".
        assertEquals("5", app.awaitRequest("tailor/message/list-message").params.get("type"));
        click(notices, R.id.train_layout);
        pass(150);
        // Checks the last request, since each tab click adds another one after the first load.
        app.await("training tab", () -> "4".equals(app.server().lastRequest("tailor/message/list-message").params.get("type")));
        click(notices, R.id.advise_layout);
        pass(150);
        app.await("advice tab", () -> "6".equals(app.server().lastRequest("tailor/message/list-message").params.get("type")));
    }

    /** The message centre opens the push list of a group; an order push opens the order, a product push its detail. */
    @Test
    public void messageCentreToPushMessages() {
        MsgGroupActivity groups = app.start(MsgGroupActivity.class);
        RecyclerView list = groups.findViewById(R.id.rv_msg_group);
        // The message centre shows 5 groups without any wait on a named request.
        app.await("groups", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        Ui.layout(list);
        // The first group opens the platform notices rather than a push list.
        list.getChildAt(0).performClick();
        assertEquals(PlatformNotifyActivity.class.getName(), started(app.nextStarted()));
        Ui.layout(list);   // the click above refreshed the rows
        // The fourth group opens PushMsgActivity with its group type "order" under "bundle_data2".
        list.getChildAt(3).performClick();
        Intent next = app.nextStarted();
        assertEquals(PushMsgActivity.class.getName(), started(next));
        assertEquals("order", next.getStringExtra("bundle_data2"));

        PushMsgActivity pushes = app.start(PushMsgActivity.class, next);
        pass(150);
        // The push list asks for that group type as its "type" parameter.
        assertEquals("order", app.awaitRequest("tailor/user/list-push-msg").params.get("type"));
        RecyclerView rows = pushes.findViewById(R.id.rv_msg);
        row(rows, "已被供应商接单").performClick();
        Intent order = app.nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), started(order));
        // An order push passes the order number as a String "id".
        assertEquals("T20261201001", order.getStringExtra("id"));
        row(rows, "新服务：深度保洁套餐").performClick();
        Intent product = app.nextStarted();
        assertEquals(ServiceDetailActivity.class.getName(), started(product));
        // A product push opens the service detail with a long id, as the notification list does.
        assertEquals(501L, product.getLongExtra("id", 0));
    }

    /** Favourites open the detail of their kind with a long id. */
    @Test
    public void favouritesOpenDetail() {
        CollectActivity activity = open(CollectActivity.class, 1069, "我的收藏");
        app.awaitRequest("tailor/product/list-focus");
        row(activity.findViewById(R.id.notification_list), "深度保洁套餐").performClick();
        Intent next = app.nextStarted();
        assertEquals(ServiceDetailActivity.class.getName(), started(next));
        // Favourites use the same extras as a notification row: a long id and the kind as an int.
        assertEquals(501L, next.getLongExtra("id", 0));
        assertEquals(1, next.getIntExtra("bundle_data", 0));
    }

    /** A next page lost on the way is asked for again, not skipped. */
    @Test
    public void favouritesAskAgainForAPageLostOnTheWay() {
        CollectActivity activity = open(CollectActivity.class, 1069, "我的收藏");
        app.awaitRequest("tailor/product/list-focus");
        // From now on the list is answered with a bare string, which cannot be read as a page, so
        // page 2 fails.
        app.server().put("GET tailor/product/list-focus", new JsonPrimitive("not a page"));
        app.server().clearRequests();
        activity.onLoadMore();
        assertEquals("2", app.awaitRequest("tailor/product/list-focus").params.get("currentPage"));
        // The failure shows the generic network message.
        app.await("the failure", () -> "网络连接失败，请稍后重试".equals(toast()));
        app.server().clearRequests();
        activity.onLoadMore();
        // The retry asks for page 2 again, so the failed load did not move the page counter on.
        assertEquals("2", app.awaitRequest("tailor/product/list-focus").params.get("currentPage"));
    }

    /** Platform resources of a category open the detail of their kind. */
    @Test
    public void platformResourcesByCategory() {
        PlatformResourceActivity activity = open(PlatformResourceActivity.class, 21, "家电");
        // The module id given to open becomes the "category" parameter, sent as "21".
        assertEquals("21", app.awaitRequest("tailor/product/platform-resource").params.get("category"));
        row(activity.findViewById(R.id.notification_list), "九折优惠").performClick();
        Intent next = app.nextStarted();
        assertEquals(DiscountDetailActivity.class.getName(), started(next));
        assertEquals(502L, next.getLongExtra("id", 0));
    }
}
