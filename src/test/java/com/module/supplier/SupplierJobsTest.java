/*
 * Robolectric tests that drive each supplier screen as a logged-in supplier would, through the
 * AppRule and the server it exposes. Each test starts an activity, waits for the HTTP paths it
 * must call with awaitRequest and checks their parameters, then polls the UI with await until
 * answers have landed. Next, it clicks rows, buttons or menu entries and checks the component and
 * extras of the Intent the click started. The @Before step logs in, clears the location system
 * property and resets SupplierUi's static state, because these persist across the tests run in one
 * JVM. Several tests replace a server answer with put or clearRequests before starting a second
 * screen, so that later waits see that screen's traffic.
 */
package com.module.supplier;

import static com.module.supplier.SupplierUi.clickRow;
import static com.module.supplier.SupplierUi.confirmPicker;
import static com.module.supplier.SupplierUi.settle;
import static com.module.supplier.SupplierUi.text;
import static com.module.supplier.SupplierUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.app.willdone.stub.server.StandInServer;
import com.base.core.cache.LoginBean;
import com.base.core.cache.SupplierLogin;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMManager;
import com.module.common.bean.ServantBean;
import com.module.supplier.bean.DiscountDetailBean;
import com.module.supplier.bean.ServiceDetailBean;
import com.module.supplier.mvp.income.detail.IncomeDetailActivity;
import com.module.supplier.mvp.income.month.IncomeMonthActivity;
import com.module.supplier.mvp.main.HomeActivity;
import com.module.supplier.mvp.msg.group.MsgGroupActivity;
import com.module.supplier.mvp.msg.msg.PushMsgActivity;
import com.module.supplier.mvp.msg.platform.PlatformNotifyActivity;
import com.module.supplier.mvp.order.OrderActivity;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;
import com.module.supplier.mvp.order.contend.ContendOrderActivity;
import com.module.supplier.mvp.order.detail.OrderDetailActivity;
import com.module.supplier.mvp.order.status.OrderStatusActivity;
import com.module.supplier.mvp.employee.product.ProductChoiceActivity;
import com.module.supplier.mvp.employee.servant.ServantChoiceActivity;
import com.module.supplier.mvp.product.ProductListActivity;
import com.module.supplier.mvp.product.add.discount.DiscountAddActivity;
import com.module.supplier.mvp.product.add.product.ProductAddActivity;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity;
import com.module.supplier.mvp.product.detail.service.ServiceDetailActivity;
import com.module.supplier.mvp.servant.ServantActivity;
import com.module.supplier.mvp.servant.add.ServantAddActivity;
import com.module.supplier.mvp.set.SettingActivity;
import com.module.supplier.mvp.store.StoreActivity;
import com.module.supplier.mvp.store.add.StoreAddActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One test per job of the supplier part, each run as the app runs it for a logged-in supplier. */
@RunWith(RobolectricTestRunner.class)
public class SupplierJobsTest {
    /**
     * A new rule instance per test, used here to start screens, wait on requests and conditions,
     * read started intents and reach the server's recorded requests and answers.
     */
    @Rule public AppRule app = new AppRule();

    @Before
    public void login() {
        // Every test runs with the supplier role logged in, before any screen starts.
        app.loginAs(LoginBean.ROLE_SUPPLIER);
        // System properties are JVM-wide, so a location set by one test (home) would otherwise
        // reach every later test.
        System.clearProperty("health.location");
        // Sets back ButterKnife's debouncing flag and the AppHelper context, so that clicks and
        // the context of this test's application work whatever the previous test left behind.
        SupplierUi.resetStatics();
    }

    /**
     * An explicit Intent from the rule's application to the given screen; callers chain putExtra
     * onto it for the extras that screen reads.
     */
    private Intent intent(Class<?> screen) {
        return new Intent(app.app(), screen);
    }

    /**
     * Checks that a click started the expected screen by comparing full class names; the null
     * check comes first so a missing start fails with the screen's name instead of a
     * NullPointerException on getComponent.
     */
    private void assertStarted(Class<?> screen, Intent started) {
        assertNotNull("nothing started, expected " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    // Home with modules, user header, location then area look-up, sub-module routing, the drawer.
    @Test
    public void home() {
        // Granting both location permissions lets the home screen read the location without a
        // permission prompt.
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The third comma-separated field is what the home screen sends as the key of the city
        // query, as checked a few lines below.
        System.setProperty("health.location", "39.91,116.40,110105");
        // Logging out of the IM SDK first means the later login-user check can only pass through
        // the login the home screen performs.
        TIMManager.getInstance().logout(null);
        HomeActivity home = app.start(HomeActivity.class);
        // The module menu is requested first; the city query that follows must carry the code from
        // the location property.
        app.awaitRequest("supplier/module/list-menu");
        assertEquals("110105", app.awaitRequest("customer/area/query-city").params.get("key"));
        // The area and nickname are read from the drawer's first header view, which is filled only
        // after the answers arrive, hence the polling awaits.
        NavigationView drawer = home.findViewById(R.id.navigation);
        View header = drawer.getHeaderView(0);
        app.await("the area shown", () -> "北京市".equals(text(header, R.id.locate_text)));
        app.await("the user shown", () -> "安心家政".equals(text(header, R.id.nickname)));
        app.await("the IM login", () -> "3001".equals(TIMManager.getInstance().getLoginUser()));

        RecyclerView grid = home.findViewById(R.id.rv_sub_module);
        // The adapter can still be null before the module menu answers, so it is checked before
        // its count.
        app.await("sub-modules", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        // Position 1 opens the grab-order screen, with the module id 1085 that contendOrders also
        // passes.
        clickRow(grid, 1);
        Intent started = app.nextStarted();
        assertStarted(ContendOrderActivity.class, started);
        // The default of 0 makes a missing id extra fail the comparison.
        assertEquals(1085, started.getIntExtra("id", 0));

        // performIdentifierAction selects a drawer entry without opening the drawer; each entry is
        // checked against the screen it starts.
        drawer.getMenu().performIdentifierAction(R.id.menu_wallet, 0);
        assertStarted(IncomeMonthActivity.class, app.nextStarted());
        drawer.getMenu().performIdentifierAction(R.id.menu_question, 0);
        assertStarted(com.module.common.mvp.question.list.QuestionActivity.class, app.nextStarted());
        drawer.getMenu().performIdentifierAction(R.id.menu_set, 0);
        assertStarted(SettingActivity.class, app.nextStarted());
        home.findViewById(R.id.nav_msg).performClick();
        assertStarted(MsgGroupActivity.class, app.nextStarted());
    }

    // The servant list; "add" opens the wizard, a row opens the servant's detail.
    @Test
    public void servants() {
        ServantActivity screen = app.start(ServantActivity.class);
        // Lets delayed main-looper work run, so the list request has been made before it is
        // awaited.
        settle();
        app.awaitRequest("supplier/servant/list-servant");
        RecyclerView list = screen.findViewById(R.id.servant_list);
        // At least two items are needed because position 0 is the refresh header and position 1 is
        // the first servant.
        app.await("servant rows", () -> list.getAdapter().getItemCount() >= 2);
        clickRow(list, 1);
        Intent detail = app.nextStarted();
        // The servant detail belongs to the customer package and is matched by its full name.
        assertEquals("com.module.customer.mvp.store.servant.detail.ServantDetailActivity", detail.getComponent().getClassName());
        assertEquals(801L, detail.getLongExtra("id", -1L));

        // Menu item 0 is the add action, which opens the wizard without extras.
        shadowOf(screen).clickMenuItem(0);
        assertStarted(ServantAddActivity.class, app.nextStarted());
    }

    // Add a servant through the seven steps: add at step 1, the steps move on, update at step 7.
    @Test
    public void servantWizard() {
        // The wizard's steps resolve places from a city list that only the home screen stores; the
        // preference flag turning 1 marks it as stored.
        app.start(HomeActivity.class); // home stores the city list the steps resolve places with
        app.await("the city list stored", () -> com.base.core.helper.PreferenceUtils.getInt(app.app(), "cityLoad") == 1);
        // The wizard starts from three string extras; the first is sent as realName by the add
        // request at step 1.
        Intent intent = intent(ServantAddActivity.class)
                .putExtra("bundle_data", "孙阿姨")
                .putExtra("bundle_data2", "110101197501011234")
                .putExtra("bundle_data3", "http://img.test/avatar.jpg");
        ServantAddActivity screen = app.start(ServantAddActivity.class, intent);
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.sup_nav_host);
        NavController nav = host.getNavController();
        // Expected destinations after each next click, from step 2 to step 7; step 1 is the
        // graph's start.
        int[] steps = {R.id.sup_step2, R.id.sup_step3, R.id.sup_step4, R.id.sup_step5, R.id.sup_step6, R.id.sup_step7};
        for (int i = 0; i < steps.length; i++) {
            // The next button is looked up again on each pass because every step is a different
            // fragment.
            host.getChildFragmentManager().getPrimaryNavigationFragment().getView().findViewById(R.id.btn_next).performClick();
            // Only the click that leaves step 1 sends the add request.
            if (i == 0) {
                assertEquals("孙阿姨", app.awaitRequest("supplier/servant/add").json().get("realName").getAsString());
            }
            // On the fifth click (leaving step 5) the tag list is requested for step 6; waiting
            // for it keeps later requests in order.
            if (i == 4) {
                app.awaitRequest("servant/tag/list-servant");
            }
            // Copies into effectively final locals so the lambda can use them; for example, i = 0
            // waits for destination sup_step2 under the label "step 2".
            int step = steps[i];
            int number = i + 2;
            app.await("step " + number, () -> nav.getCurrentDestination().getId() == step);
        }
        // Pending delayed work on step 7 runs before submitting, so the update carries the step's
        // final state.
        settle();
        host.getChildFragmentManager().getPrimaryNavigationFragment().getView().findViewById(R.id.btn_submit).performClick();
        app.awaitRequest("supplier/servant/update");
        app.await("the wizard closed", screen::isFinishing);
    }

    // The catalogue: tabs, search, and the category popup leading to an add screen.
    @Test
    public void catalogue() {
        // Module id 1078 and the title are the extras the screen is opened with from the home
        // grid.
        ProductListActivity screen = app.start(ProductListActivity.class,
                intent(ProductListActivity.class).putExtra("id", 1078).putExtra("bundle_data", "产品管理"));
        app.awaitRequest("supplier/production/list-production");
        settle();
        // The first category list asks for category 1, page 1.
        StandInServer.Request list = app.awaitRequest("supplier/production/list-category-production");
        assertEquals("1", list.params.get("category"));
        assertEquals("1", list.params.get("currentPage"));

        // Switching to the product tab must send a new category list request with category 2;
        // lastRequest is used because a request on that path was already recorded.
        screen.findViewById(R.id.product_layout).performClick();
        settle();
        app.await("the product tab's list", () -> "2".equals(app.server().lastRequest("supplier/production/list-category-production").params.get("category")));

        // type waits 400 ms after setting the text, so the delayed watcher has already sent the
        // search when it is awaited.
        type(screen.findViewById(R.id.search_edit), "保洁");
        assertEquals("保洁", app.awaitRequest("supplier/production/quey-production").params.get("pname"));

        shadowOf(screen).clickMenuItem(0);
        // The category chooser is the latest PopupWindow shown by the application.
        PopupWindow popup = shadowOf(app.app()).getLatestPopupWindow();
        ListView categories = popup.getContentView().findViewById(R.id.category_list);
        int row = 1; // the data file's categories: 0 servant, 1 product, 3 discount
        // The row view is built by the list's own adapter so the item click carries a real view;
        // position and id are both the row index.
        categories.performItemClick(categories.getAdapter().getView(row, null, categories), row, row);
        Intent started = app.nextStarted();
        assertStarted(ProductAddActivity.class, started);
        // The chosen category reaches the add screen as the bean in bundle_data, type 1 here.
        assertEquals(1, ((SupplierLogin.CategoryBean) started.getSerializableExtra("bundle_data")).type);
    }

    // Edit a product: the form is filled from the product, the templates are loaded, modify-product is sent.
    @Test
    public void productEdit() {
        // The detail answer from the data file, read as a bean, is what the detail screen would
        // hand over for editing.
        ServiceDetailBean product = SupplierUi.answer("GET supplier/production/detail-product", ServiceDetailBean.class);
        ProductAddActivity screen = app.start(ProductAddActivity.class,
                intent(ProductAddActivity.class).putExtra("bundle_data", product));
        // The templates are requested before the form shows the product's title.
        app.awaitRequest("supplier/moduleTemplate/list");
        app.await("the title shown", () -> "日常保洁".equals(text(screen.getWindow().getDecorView(), R.id.product_title_edit)));
        screen.findViewById(R.id.btn_submit).performClick();
        app.awaitRequest("supplier/production/modify-product");
        // A successful modify-product closes the form.
        app.await("the form closed", screen::isFinishing);
    }

    // Edit a discount: modify-discount is sent.
    @Test
    public void discountEdit() {
        // The discount bean carries activityContent as the detail screen hands it on, which the
        // form reads back.
        DiscountAddActivity screen = app.start(DiscountAddActivity.class,
                intent(DiscountAddActivity.class).putExtra("bundle_data", SupplierUi.discount()));
        app.awaitRequest("supplier/moduleTemplate/list");
        // Lets the form finish loading before submitting.
        settle();
        screen.findViewById(R.id.btn_submit).performClick();
        app.awaitRequest("supplier/production/modify-discount");
    }

    // Service and discount detail: shown, pinned, taken offline, edited.
    @Test
    public void serviceDetail() {
        ServiceDetailActivity screen = app.start(ServiceDetailActivity.class,
                intent(ServiceDetailActivity.class).putExtra("id", 901L).putExtra("bundle_data", 1));
        // The long id extra goes out as the pid parameter of the detail request.
        assertEquals("901", app.awaitRequest("supplier/production/detail-product").params.get("pid"));
        // This button pins the product: the click is checked against the stick request, whose body
        // has pid=901.
        screen.findViewById(R.id.btn_edit).performClick();
        assertTrue(app.awaitRequest("supplier/production/stick").body.contains("pid=901"));
        screen.findViewById(R.id.btn_offline).performClick();
        assertTrue(app.awaitRequest("supplier/production/disbale-product").body.contains("pid=901"));
        screen.findViewById(R.id.btn_more_detail).performClick();
        assertEquals("com.module.common.mvp.product.img.ProductImgActivity", app.nextStarted().getComponent().getClassName());
        // Idles the app before the next click; ButterKnife takes no second click before the main
        // looper runs.
        app.idle();
        screen.findViewById(R.id.btn_modify).performClick();
        Intent edit = app.nextStarted();
        assertStarted(ProductAddActivity.class, edit);
        // The edit screen receives the loaded detail bean, whose id matches the id extra.
        assertEquals(901L, ((ServiceDetailBean) edit.getSerializableExtra("bundle_data")).id);

        // The detail path answers a service by default, so it is replaced with the discount answer
        // before the discount screen asks for it.
        app.server().put("GET supplier/production/detail-product", new JsonParser().parse(SupplierUi.DISCOUNT_JSON));
        DiscountDetailActivity discount = app.start(DiscountDetailActivity.class,
                intent(DiscountDetailActivity.class).putExtra("id", 902L));
        app.await("the discount shown", () -> "空调清洗".equals(text(discount.getWindow().getDecorView(), R.id.title_detail)));
    }

    // Order lists: the module id picks the list type; a row opens the order.
    @Test
    public void orderLists() {
        // Module id 1084 makes the screen request the order list with type 102.
        OrderActivity screen = app.start(OrderActivity.class,
                intent(OrderActivity.class).putExtra("id", 1084).putExtra("bundle_data", "邀请订单"));
        settle();
        assertEquals("102", app.awaitRequest("supplier/order/list").params.get("type"));
        RecyclerView list = screen.findViewById(R.id.order_list);
        app.await("order rows", () -> list.getAdapter().getItemCount() >= 2);
        // Position 1 is the first order; its id and mode 1 reach the detail screen as extras.
        clickRow(list, 1);
        Intent detail = app.nextStarted();
        assertStarted(OrderDetailActivity.class, detail);
        assertEquals("SO20251217001", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("bundle_data", -1));

        // Clearing recorded requests means the next awaitRequest sees the status screen's list
        // request, not the earlier one.
        app.server().clearRequests();
        OrderStatusActivity tabs = app.start(OrderStatusActivity.class,
                intent(OrderStatusActivity.class).putExtra("id", 1111).putExtra("bundle_data", "订单状态"));
        settle();
        app.awaitRequest("supplier/order/list");
        // This tab switches the list to type 107; lastRequest is read because a request on the
        // same path already exists.
        tabs.findViewById(R.id.order2_layout).performClick();
        settle();
        app.await("the third tab's list", () -> "107".equals(app.server().lastRequest("supplier/order/list").params.get("type")));
    }

    // Grab orders: the list is polled (type 101) and a grab is sent for the row.
    @Test
    public void contendOrders() {
        // The order list path is given the two-order grab answer before the screen asks for it.
        app.server().put("GET supplier/order/list", new JsonParser().parse(SupplierUi.CONTEND_JSON));
        ContendOrderActivity screen = app.start(ContendOrderActivity.class,
                intent(ContendOrderActivity.class).putExtra("id", 1085).putExtra("bundle_data", "抢单大厅"));
        settle();
        assertEquals("101", app.awaitRequest("supplier/order/list").params.get("type"));
        RecyclerView list = screen.findViewById(R.id.order_list);
        app.await("rows", () -> list.getAdapter().getItemCount() == 2);
        // The grab button of the row at position 1 sends the first order of that answer, ending in
        // 003.
        SupplierUi.row(list, 1).findViewById(R.id.btn_contend_order).performClick();
        assertEquals("SO20251217003", app.awaitRequest("supplier/order/do-grab").json().get("orderId").getAsString());
        // After a grab the row is removed, so two rows become one.
        app.await("the row removed", () -> list.getAdapter().getItemCount() == 1);
    }

    // Order detail: an invited order (mode 1) of a servant type opens the servant choice for this order.
    @Test
    public void orderDetail() {
        OrderDetailActivity screen = app.start(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("id", "SO20251217001").putExtra("bundle_data", 1));
        assertEquals("SO20251217001", app.awaitRequest("supplier/order/order-detail").params.get("orderId"));
        View apply = screen.findViewById(R.id.btn_right);
        // The apply action gets its listener only once the order detail is loaded, so the click
        // waits for it.
        app.await("the apply action", () -> apply.hasOnClickListeners());
        apply.performClick();
        Intent choice = app.nextStarted();
        assertStarted(ServantChoiceActivity.class, choice);
        assertEquals("SO20251217001", choice.getStringExtra("id"));
    }

    // Pick a servant (or product) for an order; the pick opens the application for that order.
    @Test
    public void choice() {
        ServantChoiceActivity screen = app.start(ServantChoiceActivity.class,
                intent(ServantChoiceActivity.class).putExtra("id", "SO20251217001"));
        settle();
        // The servant choice asks for employee products with type 0.
        assertEquals("0", app.awaitRequest("supplier/production/list-employee-prodution").params.get("type"));
        RecyclerView list = screen.findViewById(R.id.product_list);
        app.await("rows", () -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 1);
        Intent apply = app.nextStarted();
        assertStarted(ApplyOrderActivity.class, apply);
        assertEquals("SO20251217001", apply.getStringExtra("id"));
        // The picked servant record reaches the application screen in bundle_data with its id 801.
        assertEquals(801, ((ServantBean.RecordBean) apply.getSerializableExtra("bundle_data")).id);

        app.server().clearRequests();
        app.start(ProductChoiceActivity.class,
                intent(ProductChoiceActivity.class).putExtra("id", "SO20251217002").putExtra("bundle_data", 2));
        settle();
        assertEquals("2", app.awaitRequest("supplier/production/list-employee-prodution").params.get("type"));
    }

    // Apply to an order with a servant and a price.
    @Test
    public void applyOrder() {
        // A minimal servant record with only id and name, as the choice screen would hand it over.
        ServantBean.RecordBean servant = new com.google.gson.Gson().fromJson("{\"id\":801,\"realName\":\"刘阿姨\"}", ServantBean.RecordBean.class);
        ApplyOrderActivity screen = app.start(ApplyOrderActivity.class, intent(ApplyOrderActivity.class)
                .putExtra("id", "SO20251217001").putExtra("bundle_data", servant).putExtra("bundle_data2", 0));
        type(screen.findViewById(R.id.price_edit), "300");
        screen.findViewById(R.id.btn_submit).performClick();
        // The application is sent as JSON; the typed price 300 comes back as the string "300" in
        // totalPrice.
        StandInServer.Request apply = app.awaitRequest("supplier/order/invitate");
        assertEquals("SO20251217001", apply.json().get("orderId").getAsString());
        assertEquals("300", apply.json().get("totalPrice").getAsString());
        assertTrue(ShadowToast.showedToast("应聘成功"));
    }

    // Income: balance and salary, then the detail list.
    @Test
    public void income() {
        IncomeMonthActivity month = app.start(IncomeMonthActivity.class);
        app.awaitRequest("supplier/user/get-balance-salary");
        // The balance text only needs to contain 1800, whatever formatting surrounds it.
        app.await("the balance", () -> text(month.getWindow().getDecorView(), R.id.balance_text).contains("1800"));
        month.findViewById(R.id.detail_text).performClick();
        assertStarted(IncomeDetailActivity.class, app.nextStarted());

        IncomeDetailActivity detail = app.start(IncomeDetailActivity.class);
        settle();
        app.awaitRequest("supplier/user/list-receipts-record");
        RecyclerView list = detail.findViewById(R.id.income_detail_list);
        // The expected count of 5 is the detail list's adapter item count for that answer.
        app.await("two days of rows", () -> list.getAdapter().getItemCount() == 5);
    }

    // Messages: the groups, a push-message list by type, platform notices.
    @Test
    public void messages() {
        MsgGroupActivity groups = app.start(MsgGroupActivity.class);
        RecyclerView groupList = groups.findViewById(R.id.rv_msg_group);
        // Five groups must be shown; the adapter can be null until they are.
        app.await("the groups", () -> groupList.getAdapter() != null && groupList.getAdapter().getItemCount() == 5);
        // Group 3 opens the push-message list with "order" as its type extra.
        clickRow(groupList, 3);
        Intent push = app.nextStarted();
        assertStarted(PushMsgActivity.class, push);
        assertEquals("order", push.getStringExtra("bundle_data2"));

        // The captured Intent is used unchanged, so the list sees exactly the extras the group
        // screen set.
        PushMsgActivity msgs = app.start(PushMsgActivity.class, push);
        settle();
        // The type extra is sent as the type parameter of the push-message request.
        assertEquals("order", app.awaitRequest("supplier/user/list-push-msg").params.get("type"));
        RecyclerView msgList = msgs.findViewById(R.id.rv_msg);
        app.await("a message", () -> msgList.getAdapter().getItemCount() == 1);
        clickRow(msgList, 1);
        Intent order = app.nextStarted();
        assertStarted(OrderDetailActivity.class, order);
        // A message row opens the order detail in mode 2.
        assertEquals(2, order.getIntExtra("bundle_data", -1));

        // The groups list still answers clicks after other screens were started from it; row 0
        // opens the platform notices.
        clickRow(groupList, 0);
        assertStarted(PlatformNotifyActivity.class, app.nextStarted());
        app.start(PlatformNotifyActivity.class);
        settle();
        app.awaitRequest("supplier/message/list-message");
    }

    // Create the store (a supplier without one, as login opens it), then the settings screen.
    @Test
    public void storeCreate() {
        // The login answer from the data file is passed in as login would pass it to a supplier
        // without a store.
        SupplierLogin login = SupplierUi.answer("supplier/user/login", SupplierLogin.class);
        StoreAddActivity screen = app.start(StoreAddActivity.class, intent(StoreAddActivity.class).putExtra("bundle_data", login));
        type(screen.findViewById(R.id.store_name_edit), "安心家政朝阳店");
        type(screen.findViewById(R.id.contact_name_edit), "赵敏");
        type(screen.findViewById(R.id.contact_mobile_edit), "13800000003");
        type(screen.findViewById(R.id.address_edit), "朝阳路1号");
        type(screen.findViewById(R.id.time_edit), "08:00-20:00");
        type(screen.findViewById(R.id.introduce_edit), "专业家政十年");
        // Tapping the city field loads the area list and shows a picker dialog.
        screen.findViewById(R.id.city_text).performClick();
        app.awaitRequest("customer/area/app-area");
        // Confirming with the picker's current rows fills the city field with the first city.
        confirmPicker();
        assertEquals("北京市", text(screen.getWindow().getDecorView(), R.id.city_text));
        screen.findViewById(R.id.btn_submit).performClick();
        app.awaitRequest("supplier/user/create-store");
        Intent next = app.nextStarted();
        assertStarted(SettingActivity.class, next);
        // After the store is created, the settings screen opens in mode 2.
        assertEquals(2, next.getIntExtra("bundle_data", 0));
    }

    // The store page (mystore) and its edit screen.
    @Test
    public void store() {
        // Module id 1076 and the title are the extras the store screen is opened with.
        StoreActivity screen = app.start(StoreActivity.class,
                intent(StoreActivity.class).putExtra("id", 1076).putExtra("bundle_data", "我的店铺"));
        app.awaitRequest("supplier/user/mystore");
        app.await("the store shown", () -> "安心家政".equals(text(screen.getWindow().getDecorView(), R.id.name_text)));
        screen.findViewById(R.id.btn_edit).performClick();
        assertStarted(StoreAddActivity.class, app.nextStarted());
    }

    // Registration from the settings screen (login opens it for a supplier not yet approved).
    @Test
    public void settingsRegister() {
        // Mode 1 is the settings screen's registration form.
        SettingActivity screen = app.start(SettingActivity.class, intent(SettingActivity.class).putExtra("bundle_data", 1));
        ((TextView) screen.findViewById(R.id.real_name_edit)).setText("赵敏");
        ((TextView) screen.findViewById(R.id.name_edit)).setText("安心家政");
        ((TextView) screen.findViewById(R.id.mobile_edit)).setText("13800000003");
        screen.findViewById(R.id.btn_submit).performClick();
        StandInServer.Request register = app.awaitRequest("supplier/user/register");
        // Passing the body as the message shows the sent request when the mobile number is
        // missing.
        assertTrue(register.body, register.body.contains("13800000003"));
    }
}
