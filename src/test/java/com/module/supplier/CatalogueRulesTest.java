/*
 * Robolectric tests, logged in as a supplier, that fill in the product and discount add screens,
 * the product list and the discount detail against the AppRule's fake server. A screen gets its
 * subject through the "bundle_data" extra: a category bean for a new item, or a detail bean for an
 * edit, and each form test waits for the module template request before touching the form.
 * Pictures are picked by answering the picker's activity-for-result with a temp file URI, and the
 * tests count upload requests to tell new pictures from ones that already have a URL. A refused
 * form shows as the absence of both upload and add requests.
 */
package com.module.supplier;

import static com.module.supplier.SupplierUi.click;
import static com.module.supplier.SupplierUi.confirmPicker;
import static com.module.supplier.SupplierUi.type;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.base.core.cache.SupplierLogin;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.module.supplier.bean.DiscountDetailBean;
import com.module.supplier.bean.ProductSubModuleBean;
import com.module.supplier.bean.ServiceDetailBean;
import com.module.supplier.mvp.product.add.discount.DiscountAddActivity;
import com.module.supplier.mvp.product.add.product.ProductAddActivity;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity;
import com.module.supplier.mvp.product.detail.service.ServiceDetailActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding products and discounts: the whole add path, and the forms' checks refusing an incomplete form. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueRulesTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAs(LoginBean.ROLE_SUPPLIER);
        SupplierUi.resetStatics();
    }

    private SupplierLogin.CategoryBean category(int type) {
        // Builds the category as the screen receives it, with id and type both set to the
        // argument; these tests pass 1 for products and 3 for discounts.
        return new Gson().fromJson("{\"id\":" + type + ",\"modName\":\"家政服务\",\"type\":" + type + "}", SupplierLogin.CategoryBean.class);
    }

    @Test
    public void productAddRefusesAnIncompleteForm() {
        ProductAddActivity screen = app.start(ProductAddActivity.class,
                new Intent(app.app(), ProductAddActivity.class).putExtra("bundle_data", category(1)));
        // Waits until the screen has asked for its templates, so the steps below run on a started
        // form.
        app.awaitRequest("supplier/moduleTemplate/list");
        screen.findViewById(R.id.btn_submit).performClick(); // no type chosen: refused (its message is blank)
        app.idle();
        // No upload request shows the form was refused before any picture was sent.
        assertNull(app.server().lastRequest("supplier/oss/uploadFile"));
        screen.findViewById(R.id.product_type_text).performClick();
        // Confirming the type picker gets the form past the type check, so the next refusal is the
        // missing main picture.
        confirmPicker();
        screen.findViewById(R.id.btn_submit).performClick();
        // Read straight after the click, before idling, so the toast is the one the check raised.
        assertEquals("请添加产品主图", ShadowToast.getTextOfLatestToast());
        app.idle();
        assertNull(app.server().lastRequest("supplier/production/add-product"));
    }

    /**
     * A three-byte temp .jpg for a picker answer to point at.
     */
    private File image(String name) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        return file;
    }

    private void pickImage(Activity screen, File file) {
        // Idle first so the activity-for-result started by the preceding click is recorded; this
        // must follow the click that opened the picker, or the wrong intent or none is taken.
        app.idle();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Answers the picker with RESULT_OK and the file's URI as data, as a gallery pick does.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    // The product's add path: the whole form filled in, the pictures uploaded, add-product, then the new product's detail.
    @Test
    public void newProductUploadsItsPicturesThenIsAdded() throws Exception {
        shadowOf(app.app()).grantPermissions(Manifest.permission.CAMERA);
        ProductAddActivity screen = app.start(ProductAddActivity.class,
                new Intent(app.app(), ProductAddActivity.class).putExtra("bundle_data", category(1)));
        app.awaitRequest("supplier/moduleTemplate/list");
        click(screen.findViewById(R.id.product_type_text));
        confirmPicker();
        click(screen.findViewById(R.id.product_img));
        pickImage(screen, image("main"));
        type(screen.findViewById(R.id.product_title_edit), "深度保洁");
        type(screen.findViewById(R.id.product_sub_title_edit), "四小时");
        // btn_add opens the part popup, which addSubModule then fills in.
        click(screen.findViewById(R.id.btn_add));
        addSubModule("服务内容");
        RecyclerView images = screen.findViewById(R.id.img_list);
        // The first row of the image list opens the picker for a detail picture, the second
        // picture this product uploads.
        click(SupplierUi.row(images, 0).findViewById(R.id.img));
        pickImage(screen, image("detail"));
        // Each of these fields opens a picker that is confirmed as it opens.
        click(screen.findViewById(R.id.start_time_text));
        confirmPicker();
        click(screen.findViewById(R.id.end_time_text));
        confirmPicker();
        click(screen.findViewById(R.id.need_pay_text));
        confirmPicker();
        click(screen.findViewById(R.id.form_text));
        confirmPicker();
        click(screen.findViewById(R.id.city_text));
        confirmPicker();
        click(screen.findViewById(R.id.btn_submit));
        app.awaitRequest("supplier/production/add-product");
        // Two uploads, one for the main picture and one for the detail picture, by the time
        // add-product is sent.
        assertEquals(2, app.server().requests("supplier/oss/uploadFile").size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the success dialog opens the new product's detail with its id as
        // a long extra; the -1 default makes a missing id fail.
        Intent detail = app.nextStarted();
        assertEquals(ServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(903L, detail.getLongExtra("id", -1));
    }

    private void addSubModule(String title) {
        // The part editor is the latest popup window, so this must run right after the click that
        // opened it.
        View popup = shadowOf(app.app()).getLatestPopupWindow().getContentView();
        ((TextView) popup.findViewById(R.id.title_edit)).setText(title);
        click(popup.findViewById(R.id.btn_save));
    }

    private ProductSubModuleBean.SubModuleContentBean uploadedPicture() {
        // A picture part whose value is already an http URL; the edit tests count exactly one
        // upload to show such a picture is not sent again.
        return new ProductSubModuleBean.SubModuleContentBean("img", "", "http://img.test/s1.jpg");
    }

    // In the open part popup: one picture row with a picked picture, then the title and save.
    private void addPictureSubModule(Activity screen, String title) throws Exception {
        shadowOf(app.app()).grantPermissions(Manifest.permission.CAMERA);
        View popup = shadowOf(app.app()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.btn_add_content));
        // Chooses the content kind in the picker that btn_add_content opened, making row 0 a
        // picture row.
        SupplierUi.pickRow(0, 2);
        ListView rows = popup.findViewById(R.id.lv_content);
        // Builds row 0's view from the popup list's adapter and clicks its picture area, which
        // opens the image picker.
        click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.img_layout));
        pickImage(screen, image("part"));
        addSubModule(title);
    }

    // Editing a product whose part holds an uploaded picture and adding a part with a new one: the new one is uploaded, then modify-product.
    @Test
    public void editedProductUploadsANewPictureBesideAnUploadedOne() throws Exception {
        // The product to edit is the detail answer read into a bean; adding a picture to its first
        // part before starting means the screen opens with one already uploaded.
        ServiceDetailBean product = SupplierUi.answer("GET supplier/production/detail-product", ServiceDetailBean.class);
        product.subModuleList.get(0).subModuleContent.add(uploadedPicture());
        ProductAddActivity screen = app.start(ProductAddActivity.class,
                new Intent(app.app(), ProductAddActivity.class).putExtra("bundle_data", product));
        app.awaitRequest("supplier/moduleTemplate/list");
        click(screen.findViewById(R.id.btn_add));
        addPictureSubModule(screen, "服务保障");
        click(screen.findViewById(R.id.btn_submit));
        app.awaitRequest("supplier/production/modify-product");
        // Exactly one upload: the newly picked picture, not the one that already has a URL.
        assertEquals(1, app.server().requests("supplier/oss/uploadFile").size());
    }

    // The same for a discount's brand part: the new picture is uploaded, then modify-discount.
    @Test
    public void editedDiscountUploadsANewPictureBesideAnUploadedOne() throws Exception {
        DiscountDetailBean discount = SupplierUi.discount();
        // The same already uploaded picture goes into the first content of the first banner part.
        discount.subBannerList.get(0).subBannerContent.get(0).subModuleContent.add(uploadedPicture());
        DiscountAddActivity screen = app.start(DiscountAddActivity.class,
                new Intent(app.app(), DiscountAddActivity.class).putExtra("bundle_data", discount));
        app.awaitRequest("supplier/moduleTemplate/list");
        SupplierUi.settle();
        click(screen.findViewById(R.id.btn_add_intro));
        addPictureSubModule(screen, "品牌故事");
        click(screen.findViewById(R.id.btn_submit));
        app.awaitRequest("supplier/production/modify-discount");
        // As for the product, one upload for the one new picture before modify-discount.
        assertEquals(1, app.server().requests("supplier/oss/uploadFile").size());
    }

    // The discount's add path: the whole form filled in, the pictures uploaded, add-discount, then the new discount's detail.
    @Test
    public void newDiscountUploadsItsPicturesThenIsAdded() throws Exception {
        shadowOf(app.app()).grantPermissions(Manifest.permission.CAMERA);
        DiscountAddActivity screen = app.start(DiscountAddActivity.class,
                new Intent(app.app(), DiscountAddActivity.class).putExtra("bundle_data", category(3)));
        app.awaitRequest("supplier/moduleTemplate/list");
        click(screen.findViewById(R.id.brand_img));
        pickImage(screen, image("brand"));
        type(screen.findViewById(R.id.brand_name_edit), "空调清洗");
        type(screen.findViewById(R.id.brand_intro_edit), "夏季特惠");
        type(screen.findViewById(R.id.discount_edit), "8");
        type(screen.findViewById(R.id.discount_detail_edit), "全场八折");
        click(screen.findViewById(R.id.btn_add_intro));
        addSubModule("品牌介绍");
        click(screen.findViewById(R.id.btn_add_notice));
        addSubModule("优惠须知");
        // The license list's first row opens the picker for the second picture of this discount.
        click(SupplierUi.row(screen.findViewById(R.id.license_img_list), 0).findViewById(R.id.img));
        pickImage(screen, image("license"));
        click(screen.findViewById(R.id.start_time_text));
        confirmPicker();
        click(screen.findViewById(R.id.end_time_text));
        confirmPicker();
        click(screen.findViewById(R.id.form_text));
        confirmPicker();
        click(screen.findViewById(R.id.city_text));
        confirmPicker();
        click(screen.findViewById(R.id.btn_submit));
        app.awaitRequest("supplier/production/add-discount");
        // Two uploads: the brand picture and the license picture.
        assertEquals(2, app.server().requests("supplier/oss/uploadFile").size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent detail = app.nextStarted();
        assertEquals(DiscountDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The new discount's id, read as a long extra with -1 as the default.
        assertEquals(904L, detail.getLongExtra("id", -1));
    }

    // A servant record without a tag list (as its profile tag list may be) is listed.
    @Test
    public void servantWithoutTagsIsListed() {
        // The record has no tag list field at all, and the list must still show it.
        app.server().put("GET supplier/production/list-category-production", new JsonParser().parse("{\"total\":1,\"size\":10,"
                + "\"current\":1,\"pages\":1,\"records\":[{\"productId\":905,\"id\":905,\"title\":\"张阿姨\",\"price\":\"6000\",\"productType\":0}]}"));
        com.module.supplier.mvp.product.ProductListActivity screen = app.start(com.module.supplier.mvp.product.ProductListActivity.class,
                new Intent(app.app(), com.module.supplier.mvp.product.ProductListActivity.class).putExtra("id", 1078).putExtra("bundle_data", "产品管理"));
        app.awaitRequest("supplier/production/list-category-production");
        RecyclerView list = screen.findViewById(R.id.product_list);
        // Waits for the single record to reach the adapter before reading its row.
        app.await("rows", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("张阿姨", SupplierUi.text(SupplierUi.row(list, 1), R.id.servant_name_text));
    }

    @Test
    public void pinningADiscountReplacesItsTabs() {
        // The discount detail is answered from the detail-product route with the shared discount
        // JSON.
        app.server().put("GET supplier/production/detail-product", new JsonParser().parse(SupplierUi.DISCOUNT_JSON));
        DiscountDetailActivity screen = app.start(DiscountDetailActivity.class,
                new Intent(app.app(), DiscountDetailActivity.class).putExtra("id", 902L));
        app.awaitRequest("supplier/production/detail-product");
        // btn_edit on this screen sends the stick request.
        click(screen.findViewById(R.id.btn_edit));
        app.awaitRequest("supplier/production/stick");
        // A second detail request is the screen reloading after the pin.
        app.await("the reload", () -> app.server().requests("supplier/production/detail-product").size() == 2);
        app.awaitRequest("supplier/production/detail-product");
        // Still two tabs after the reload: the reloaded discount's tabs replace the first ones
        // rather than adding to them.
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void discountAddRefusesAnIncompleteForm() {
        DiscountAddActivity screen = app.start(DiscountAddActivity.class,
                new Intent(app.app(), DiscountAddActivity.class).putExtra("bundle_data", category(3)));
        app.awaitRequest("supplier/moduleTemplate/list");
        // Nothing filled in, so submit must send neither an upload nor add-discount.
        screen.findViewById(R.id.btn_submit).performClick();
        app.idle();
        assertNull(app.server().lastRequest("supplier/oss/uploadFile"));
        assertNull(app.server().lastRequest("supplier/production/add-discount"));
    }
}
