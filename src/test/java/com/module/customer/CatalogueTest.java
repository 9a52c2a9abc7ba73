/*
 * Drives the customer catalogue screens under Robolectric against the rule's server: the module
 * menu routing to its lists, the service list's paging, search and appointment, and the service
 * detail's counsel and member-gated order. Each test logs in as a customer, starts an activity
 * through the rule, waits for the request it expects, then checks either that request's parameters
 * or the intent the next click starts. The CLEANING module and the two intent builders are static
 * and shared, and ListErrorTest reuses serviceList for its failure case.
 */
package com.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.mvp.discount.list.BrandDiscountActivity;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.modules.ModulesActivity;
import com.module.customer.mvp.require.normal.PublishActivity;
import com.module.customer.mvp.require.service.ServiceAppointActivity;
import com.module.customer.mvp.service.detail.ServiceDetailActivity;
import com.module.customer.mvp.service.list.ServiceActivity;
import com.module.customer.mvp.store.list.StoreActivity;
import com.module.customer.mvp.vip.VipActivity;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The catalogue, the service list and the service detail. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * A level-2 module with two children that also use the service list template; the list is
     * expected to query the first child (111), while the appointment keeps the parent's id 11.
     */
    static final String CLEANING = "{\"id\":11,\"modLevel\":2,\"modName\":\"日常保洁\",\"pageTemplate\":\"service_list_page\","
            + "\"children\":[{\"id\":111,\"modName\":\"全屋保洁\",\"pageTemplate\":\"service_list_page\"},"
            + "{\"id\":112,\"modName\":\"厨房清洁\",\"pageTemplate\":\"service_list_page\"}]}";

    @Rule public AppRule app = new AppRule();

    @Before
    public void logIn() {
        // Runs before each test, so every screen here starts with a customer session in place.
        app.loginAs(LoginBean.ROLE_CUSTOMER);
    }

    // List-menu fills the catalogue; a sub-module opens the service, store or brand-discount list.
    @Test
    public void catalogueRoutesToLists() {
        ModulesActivity modules = app.start(ModulesActivity.class);
        // The three sub-modules awaited below come from the answer to this request.
        app.awaitRequest("customer/module/list-menu");
        RecyclerView subs = modules.findViewById(R.id.rv_sub_module);
        // Rows 0 to 2 are then expected to lead to the service, store and brand-discount lists in
        // that order, so the count must be reached before any click.
        app.await("sub-modules", () -> subs.getAdapter() != null && subs.getAdapter().getItemCount() == 3);
        // The intent read here is thrown away; the call comes before the clicks so that each
        // started check below looks at what the click before it launched.
        Ui.lastStarted();
        Ui.clickRow(subs, 0, 0);
        // The ModuleItemBean passed on under bundle_data carries the tapped module, id 11 for row
        // 0.
        assertEquals(11L, ((ModuleItemBean) Ui.started(ServiceActivity.class).getParcelableExtra("bundle_data")).id);
        Ui.clickRow(subs, 1, 0);
        Ui.started(StoreActivity.class);
        Ui.clickRow(subs, 2, 0);
        // Row 2 hands on module 13, the same brand-discount module that DiscountTest builds.
        assertEquals(13L, ((ModuleItemBean) Ui.started(BrandDiscountActivity.class).getParcelableExtra("bundle_data")).id);
        Ui.click(modules.findViewById(R.id.btn_appointment));
        Ui.started(ServiceAppointActivity.class);
    }

    /**
     * Puts CLEANING, parsed into a ModuleItemBean, under bundle_data; ListErrorTest calls this
     * too, so a change to the extra key affects both classes.
     */
    static Intent serviceList(AppRule app) {
        return new Intent(app.app(), ServiceActivity.class)
                .putExtra("bundle_data", Ui.bean(CLEANING, ModuleItemBean.class));
    }

    // The list of the first child module, a row to the detail, the next page, a keyword search, and the
    // appointment for the module.
    @Test
    public void serviceListPagesSearchesAndOpensDetail() {
        ServiceActivity list = app.start(ServiceActivity.class, serviceList(app));
        // Lets 200 ms pass so the screen can issue its first page request before the test waits on
        // it.
        Ui.idleFor(200);
        // The list asks for child 111, the first child, not for the parent 11.
        assertEquals("111", app.awaitRequest("customer/module/list-product").params.get("id"));
        // Paging starts at currentPage 1.
        assertEquals("1", app.server().lastRequest("customer/module/list-product").params.get("currentPage"));
        RecyclerView rows = list.findViewById(R.id.product_list_view);
        Ui.lastStarted();
        // Row 1 opens the detail of product 302, passed as a long extra named id.
        Ui.clickRow(rows, 1, 0);
        assertEquals(302L, Ui.started(ServiceDetailActivity.class).getLongExtra("id", 0));

        // Called directly instead of scrolling; the awaited currentPage then moves from 1 to 2.
        list.onLoadMore();
        app.await("page 2", () -> "2".equals(app.server().lastRequest("customer/module/list-product").params.get("currentPage")));

        // Typing switches to the all-product search, which sends type 1 here, where DiscountTest's
        // discount search sends 3.
        Ui.type((EditText) list.findViewById(R.id.search_edit), "玻璃");
        java.util.Map<String, String> search = app.awaitRequest("customer/product/list-all-prodution").params;
        assertEquals("玻璃", search.get("search"));
        assertEquals("1", search.get("type"));

        // The appointment passes on the parent module 11, not the child being listed.
        Ui.click(list.findViewById(R.id.btn_appointment));
        assertEquals(11L, ((ModuleItemBean) Ui.started(ServiceAppointActivity.class).getParcelableExtra("bundle_data")).id);
    }

    /**
     * Detail intent for product 301, shared by the three detail tests below.
     */
    static Intent serviceDetail(AppRule app) {
        return new Intent(app.app(), ServiceDetailActivity.class).putExtra("id", 301L);
    }

    // Get-service shows the detail; "counsel" sends the product to the butler (send-product, an IM card)
    // and goes home; a member's "order" opens the order form with the product.
    @Test
    public void serviceDetailCounselsAndOrders() {
        // Logs the IM SDK in as user 2001 before the screen starts, since counsel sends an IM
        // card; both callbacks are empty and the test does not wait on them.
        TIMManager.getInstance().login("2001", "sig-customer-2001", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // Saves a membership on the customer session so that the order click opens the form rather
        // than the VIP dialog.
        app.session().getCustomerSession().saveMembership(1, "VIP会员", "2027-01-01 00:00:00");
        ServiceDetailActivity detail = app.start(ServiceDetailActivity.class, serviceDetail(app));
        assertEquals("301", app.awaitRequest("customer/product/get-service").params.get("id"));
        // The title matching the product's title shows the get-service answer was applied before
        // any button is pressed.
        AppRule.await("the detail", () -> "全屋深度保洁".equals(((android.widget.TextView) detail.findViewById(R.id.title_detail)).getText().toString()));
        Ui.lastStarted();
        Ui.click(detail.findViewById(R.id.btn_counsel));
        // The send-product JSON body carries the product id and type 1, the value a service sends;
        // a discount sends 3.
        com.google.gson.JsonObject card = app.awaitRequest("customer/product/send-product").json();
        assertEquals(301, card.get("productId").getAsInt());
        assertEquals(1, card.get("type").getAsInt());
        // nextStarted is polled until a HomeActivity intent turns up, so the check does not depend
        // on when after the send the home screen is started.
        app.await("home", () -> {
            Intent next = app.nextStarted();
            return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Ui.lastStarted();
        Ui.click(detail.findViewById(R.id.btn_order));
        Intent form = Ui.started(PublishActivity.class);
        assertEquals(301L, form.getLongExtra("id", 0));
        // The order form gets the product id and an int bundle_data of 0 for a service, where a
        // discount booking sends 1.
        assertEquals(0, form.getIntExtra("bundle_data", -1));
    }

    // Gate: a customer who is no member is offered VIP instead of the order form.
    @Test
    public void serviceDetailOrderOffersVipToNonMember() {
        ServiceDetailActivity detail = app.start(ServiceDetailActivity.class, serviceDetail(app));
        app.awaitRequest("customer/product/get-service");
        AppRule.await("the detail", () -> ((android.widget.TextView) detail.findViewById(R.id.title_detail)).getText().length() > 0);
        Ui.lastStarted();
        Ui.click(detail.findViewById(R.id.btn_order));
        // With no membership saved, the order click shows the members-only dialog and starts
        // nothing, which the null check proves.
        assertEquals("该产品仅适用于VIP会员", Ui.dialogTitle());
        assertNull(Ui.lastStarted());
        // Confirming the dialog leads on to the VIP screen.
        Ui.clickDialog(DialogInterface.BUTTON_POSITIVE);
        Ui.started(VipActivity.class);
    }

    // Gate: a product open to everyone (scopeObject 0) is ordered without membership.
    @Test
    public void serviceForEveryoneNeedsNoMembership() {
        // Replaces the get-service answer with one whose scopeObject is 0, so the order click
        // opens the form although no membership was saved.
        app.server().put("GET customer/product/get-service", Ui.json("{\"id\":301,\"productType\":1,\"title\":\"全屋深度保洁\",\"scopeObject\":0}"));
        ServiceDetailActivity detail = app.start(ServiceDetailActivity.class, serviceDetail(app));
        app.awaitRequest("customer/product/get-service");
        AppRule.await("the detail", () -> ((android.widget.TextView) detail.findViewById(R.id.title_detail)).getText().length() > 0);
        Ui.lastStarted();
        Ui.click(detail.findViewById(R.id.btn_order));
        Ui.started(PublishActivity.class);
    }
}
