/*
 * Covers the brand-discount flow: the category list and its search, the detail screen's counsel
 * card, its rendering of activity content rows, and booking gated on membership. The list's module
 * bean is built inline from JSON, and the detail starts from a shared intent for discount 401;
 * where a test needs other data it swaps the server's answer with server().put before starting the
 * screen. Membership is granted mid-test by saving it on the customer session, and the detail that
 * is already open is expected to use it on the next click.
 */
package com.module.customer;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonObject;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.mvp.discount.detail.DiscountDetailActivity;
import com.module.customer.mvp.discount.list.BrandDiscountActivity;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.require.normal.PublishActivity;
import com.module.customer.mvp.vip.VipActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Brand discounts, their detail, counsel and the member-gated booking. */
@RunWith(RobolectricTestRunner.class)
public class DiscountTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void logIn() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
    }

    /**
     * Detail intent for discount 401, passed as a long extra named id.
     */
    private Intent detail() {
        return new Intent(app.app(), DiscountDetailActivity.class).putExtra("id", 401L);
    }

    // The list of the first category, a search, a row to the detail.
    @Test
    public void discountListSearchesAndOpensDetail() {
        // Module 13 with categories 131 and 132; the list is expected to query the first one as
        // brandCategory.
        ModuleItemBean module = Ui.bean("{\"id\":13,\"modName\":\"品牌折扣\",\"pageTemplate\":\"brandcount_list_page\","
                + "\"children\":[{\"id\":131,\"modName\":\"家居\"},{\"id\":132,\"modName\":\"餐饮\"}]}", ModuleItemBean.class);
        BrandDiscountActivity list = app.start(BrandDiscountActivity.class,
                new Intent(app.app(), BrandDiscountActivity.class).putExtra("bundle_data", module));
        Ui.idleFor(200);
        assertEquals("131", app.awaitRequest("customer/module/list-brand-discount").params.get("brandCategory"));
        Ui.lastStarted();
        // Row 0 of the first category opens discount 401.
        Ui.clickRow((RecyclerView) list.findViewById(R.id.product_list_view), 0, 0);
        assertEquals(401L, Ui.started(DiscountDetailActivity.class).getLongExtra("id", 0));
        // Searching switches to list-all-prodution with type 3, where a service search sends 1.
        Ui.type((EditText) list.findViewById(R.id.search_edit), "洁净");
        java.util.Map<String, String> search = app.awaitRequest("customer/product/list-all-prodution").params;
        assertEquals("洁净", search.get("search"));
        assertEquals("3", search.get("type"));
    }

    // A brand with no categories: a search's result still opens its detail.
    @Test
    public void searchWithoutCategoriesOpensDetail() {
        // No children, so there is no category to list and only the search fills the list.
        ModuleItemBean module = Ui.bean("{\"id\":13,\"modName\":\"品牌折扣\",\"pageTemplate\":\"brandcount_list_page\"}", ModuleItemBean.class);
        BrandDiscountActivity list = app.start(BrandDiscountActivity.class,
                new Intent(app.app(), BrandDiscountActivity.class).putExtra("bundle_data", module));
        Ui.type((EditText) list.findViewById(R.id.search_edit), "洁净");
        app.awaitRequest("customer/product/list-all-prodution");
        Ui.lastStarted();
        // Row 0 of the search result opens discount 303, not the category list's 401, showing the
        // rows come from the search.
        Ui.clickRow((RecyclerView) list.findViewById(R.id.product_list_view), 0, 0);
        assertEquals(303L, Ui.started(DiscountDetailActivity.class).getLongExtra("id", 0));
    }

    // Counsel sends the discount to the butler (send-product type 3, then an IM card) and returns home.
    @Test
    public void counselSendsCardAndGoesHome() {
        // IM login as user 2001 before the screen starts; the callbacks are empty and not waited
        // on.
        TIMManager.getInstance().login("2001", "sig-customer-2001", new com.tencent.imsdk.TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        DiscountDetailActivity detail = app.start(DiscountDetailActivity.class, detail());
        assertEquals("401", app.awaitRequest("customer/product/get-branddiscount").params.get("id"));
        Ui.lastStarted();
        Ui.click(detail.findViewById(R.id.btn_counsel));
        JsonObject body = app.awaitRequest("customer/product/send-product").json();
        // customerId matches the 2001 used for the IM login above.
        assertEquals(2001, body.get("customerId").getAsInt());
        assertEquals(401, body.get("productId").getAsInt());
        // Type 3 marks a discount in send-product, where a service sends 1.
        assertEquals(3, body.get("type").getAsInt());
        // Polls the started intents until HomeActivity appears after counsel.
        app.await("home", () -> {
            Intent next = app.nextStarted();
            return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    // A name-value row with a value but no name (the supplier's content editor keeps such a pair) shows as ":value".
    @Test
    public void nameValueRowWithoutNameShows() {
        // activityContent is itself a JSON string nesting banners, sub-modules and content items;
        // here one name-value item has a value and no name.
        app.server().put("GET customer/product/get-branddiscount", Ui.json("{\"id\":401,\"brandName\":\"洁净家居\",\"discount\":\"8.5\","
                + "\"activityContent\":\"[{\\\"sub_banner_title\\\":\\\"活动说明\\\",\\\"sub_banner_content\\\":[{\\\"sub_module_title\\\":\\\"营业时间\\\","
                + "\\\"sub_module_content\\\":[{\\\"type\\\":\\\"name-value\\\",\\\"value\\\":\\\"9点\\\"}]}]}]\"}"));
        DiscountDetailActivity detail = app.start(DiscountDetailActivity.class, detail());
        app.awaitRequest("customer/product/get-branddiscount");
        android.widget.ListView rows = detail.findViewById(R.id.sub_module_list);
        // Lays the ListView out on each poll, since its children exist only after layout; two
        // children are expected, the name-value item being the second.
        AppRule.await("the rows", () -> {
            Ui.layout(rows);
            return rows.getChildCount() == 2;
        });
        // The missing name leaves nothing before the colon.
        assertEquals(":9点", ((android.widget.TextView) rows.getChildAt(1)).getText().toString());
    }

    // Gate: booking a members' discount offers VIP to a non-member and opens the form for a member.
    @Test
    public void bookingIsMemberGated() {
        DiscountDetailActivity detail = app.start(DiscountDetailActivity.class, detail());
        app.awaitRequest("customer/product/get-branddiscount");
        // The title shows the brandName from get-branddiscount.
        AppRule.await("the detail", () -> "洁净家居".equals(((android.widget.TextView) detail.findViewById(R.id.title_detail)).getText().toString()));
        Ui.lastStarted();
        Ui.click(detail.findViewById(R.id.btn_book));
        // Without membership, booking shows the members-only dialog.
        assertEquals("该产品仅适用于VIP会员", Ui.dialogTitle());
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        Ui.started(VipActivity.class);

        // Membership is saved while the detail stays open, so the next click must read it afresh.
        app.session().getCustomerSession().saveMembership(1, "VIP会员", "2027-01-01 00:00:00");
        Ui.click(detail.findViewById(R.id.btn_book));
        Intent form = Ui.started(PublishActivity.class);
        // bundle_data 1 marks a discount booking, where a service order sends 0; id is the
        // discount's 401.
        assertEquals(1, form.getIntExtra("bundle_data", -1));
        assertEquals(401L, form.getLongExtra("id", 0));
    }
}
