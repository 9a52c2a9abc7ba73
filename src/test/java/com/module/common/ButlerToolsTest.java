/*
 * Robolectric tests of the customer tools a butler gets in a chat. The chat screen asks
 * list-customer about the peer, and shows the phrases entry and the customer-info entry only when
 * the peer is among the answer. Both entries open popup windows, read as the application's latest
 * popup. The phrases popup copies a phrase to the clipboard. The info popup shows area names taken
 * from the local area table and saves a remark. Each test starts from an IM logout, then logs in
 * with a role before the chat opens.
 */
package com.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.base.core.db.AreaCity;
import com.base.core.db.UPlusDatabase;
import com.base.core.provider.DatabaseFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.module.common.mvp.chat.chat.ChatActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The butler's customer tools inside a chat with a customer. */
@RunWith(RobolectricTestRunner.class)
public class ButlerToolsTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void resetIm() {
        // Each test begins from an IM logout, before any role is logged in.
        Im.logout();
    }

    private ChatActivity openChat(String peer) {
        // openChat always logs in as a butler. The customer-role test starts its chat itself.
        app.loginAs(LoginBean.ROLE_BUTLER);
        Intent intent = new Intent(app.app(), ChatActivity.class).putExtra("id", peer).putExtra("bundle_data", "王女士");
        return app.start(ChatActivity.class, intent);
    }

    /**
     * This is the latest popup shown anywhere in the app, which may be an older one. That is why
     * the checks also test isShowing or look for a view only the expected popup has.
     */
    private PopupWindow popup() {
        return shadowOf(app.app()).getLatestPopupWindow();
    }

    /** Followed check, stock phrases to the clipboard, customer info with area names, remark save. */
    @Test
    public void customerToolsInChat() throws Exception {
        // The areas are filled before the chat opens, so the info popup can turn area codes into
        // names.
        fillAreas();
        ChatActivity chat = openChat("2001");
        app.awaitRequest("tailor/user/list-customer");
        // The tool entries become visible only after the list-customer answer, so the test polls
        // for them.
        app.await("tools shown", () -> chat.findViewById(R.id.chat_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.cus_info_layout).getVisibility());

        chat.findViewById(R.id.chat_layout).performClick();
        // Clicking the phrases entry fetches the stock phrases before the popup is shown.
        app.awaitRequest("tailor/user/list-common-state");
        app.await("phrases", () -> popup() != null && popup().isShowing());
        ListView phrases = popup().getContentView().findViewById(R.id.lv_str);
        assertEquals(2, phrases.getAdapter().getCount());
        // getView builds a row for position 1 (the second phrase), so performItemClick has a view
        // to pass to the listener.
        phrases.performItemClick(phrases.getAdapter().getView(1, null, phrases), 1, 1);
        ClipboardManager clipboard = (ClipboardManager) app.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("服务人员已出发，预计半小时后到达。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        chat.findViewById(R.id.cus_info_layout).performClick();
        // custom-info is sent with the peer id as its custId query parameter.
        assertEquals("2001", app.awaitRequest("tailor/user/custom-info").params.get("custId"));
        // Waits until the latest popup is the info popup, which has the remark field.
        app.await("info", () -> popup().getContentView().findViewById(R.id.remark_edit) != null && popup().isShowing());
        View info = popup().getContentView();
        // The address line starts with the names of the three inserted rows: province 110000, city
        // 110100 and district 110105.
        assertEquals("北京市北京市东城区幸福路1号", ((TextView) info.findViewById(R.id.usual_place_text)).getText().toString());
        assertEquals("王芳", ((TextView) info.findViewById(R.id.real_name_edit)).getText().toString());

        info.findViewById(R.id.btn_save).performClick();   // the remark is empty
        // With an empty remark, save is refused on the device: there is a toast and no request.
        app.idle();
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        assertNull(app.server().lastRequest("tailor/user/update-cust-remark"));
        ((EditText) info.findViewById(R.id.remark_edit)).setText("周末上午在家");
        info.findViewById(R.id.btn_save).performClick();
        // The body is form-encoded, so it is URL-decoded before the Chinese remark is compared.
        String body = java.net.URLDecoder.decode(app.awaitRequest("tailor/user/update-cust-remark").body, "UTF-8");
        assertEquals("custId=2001&remark=周末上午在家", body);
        app.await("saved toast", () -> "备注修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A peer that is not among the butler's customers gets no customer tools. */
    @Test
    public void notFollowedPeerHidesTools() {
        // An empty customer list means the peer 3001 is not followed.
        app.server().put("GET tailor/user/list-customer", new JsonArray());
        ChatActivity chat = openChat("3001");
        app.awaitRequest("tailor/user/list-customer");
        assertEquals(View.GONE, chat.findViewById(R.id.chat_layout).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.cus_info_layout).getVisibility());
    }

    /** A failed customer-info answer reaches the butler as a toast and opens no popup. */
    @Test
    public void customerInfoErrorShowsMessage() {
        // The answer carries an envelope with code "500". The toast then shows its msg text, and
        // no info popup is shown.
        app.server().put("GET tailor/user/custom-info", new JsonParser()
                .parse("{\"envelope\":true,\"code\":\"500\",\"msg\":\"客户不存在\",\"data\":null}"));
        ChatActivity chat = openChat("2001");
        app.await("tools shown", () -> chat.findViewById(R.id.cus_info_layout).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.cus_info_layout).performClick();
        app.awaitRequest("tailor/user/custom-info");
        app.await("error toast", () -> "客户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Either no popup was ever shown or the latest one is no longer showing.
        assertTrue(popup() == null || !popup().isShowing());
    }

    /** Only a butler checks the followed list: a customer's chat asks nothing of the butler's endpoints. */
    @Test
    public void customerChatAsksNoFollowedCheck() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        Intent intent = new Intent(app.app(), ChatActivity.class).putExtra("id", "3001");
        ChatActivity chat = app.start(ChatActivity.class, intent);
        // Without a bundle_data extra the title falls back to the peer id.
        assertEquals("3001", chat.getTitle().toString());
        // A customer's chat sends no list-customer request at all.
        assertNull(app.server().lastRequest("tailor/user/list-customer"));
        assertEquals(View.GONE, chat.findViewById(R.id.chat_layout).getVisibility());
    }

    /** The local area table as the splash screen fills it. */
    private void fillAreas() throws InterruptedException {
        UPlusDatabase db = DatabaseFactory.provideDatabase(app.app());
        // The insert runs on its own thread and is joined, so the rows exist before the chat
        // opens. The rows form three levels: province 110000 at level "1", city 110100 under it,
        // and district 110105 under the city.
        Thread t = new Thread(() -> db.getAreaCityDao().insertAll(city(110000, "北京市", 0, "1"),
                city(110100, "北京市", 110000, "2"), city(110105, "东城区", 110100, "3")));
        t.start();
        t.join();
    }

    /**
     * Builds one area row from its id, name, parent id and level string.
     */
    private static AreaCity city(int id, String name, int parentId, String level) {
        AreaCity city = new AreaCity();
        city.id = id;
        city.name = name;
        city.parentId = parentId;
        city.level = level;
        return city;
    }
}
