/*
 * Covers the store form in StoreAddActivity and the supplier settings screen. Opened with a login
 * bean, the store form creates a store; opened with a stored StoreBean, it edits one through
 * modify-store. Images picked as local files are uploaded before the save, while remote image URLs
 * are saved without an upload. SettingActivity is opened with bundle_data 1 to register, with no
 * extra to show and modify the profile loaded from baseinfo, and with 2 for a waiting supplier,
 * who is shown a dialog that leads to the login screen. Refusal tests check the toast and then,
 * after idle, that no save request was logged.
 */
package com.module.supplier;

import static com.module.supplier.SupplierUi.confirmPicker;
import static com.module.supplier.SupplierUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.base.core.cache.SupplierLogin;
import com.module.supplier.bean.StoreBean;
import com.module.supplier.mvp.set.SettingActivity;
import com.module.supplier.mvp.store.add.StoreAddActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The store form's checks and image uploads, and the settings screen's register / modify / approval. */
@RunWith(RobolectricTestRunner.class)
public class StoreAndSettingsTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAs(LoginBean.ROLE_SUPPLIER);
        SupplierUi.resetStatics();
    }

    /**
     * The login answer passed in bundle_data opens the form for a new store.
     */
    private StoreAddActivity newStore() {
        SupplierLogin login = SupplierUi.answer("supplier/user/login", SupplierLogin.class);
        return app.start(StoreAddActivity.class, new Intent(app.app(), StoreAddActivity.class).putExtra("bundle_data", login));
    }

    @Test
    public void storeFormChecks() {
        StoreAddActivity screen = newStore();
        screen.findViewById(R.id.btn_submit).performClick(); // no name: refused (its message is blank)
        type(screen.findViewById(R.id.store_name_edit), "安心家政朝阳店");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写店铺联系人", ShadowToast.getTextOfLatestToast());
        type(screen.findViewById(R.id.contact_name_edit), "赵敏");
        // Seven digits pass the contact-name check but fail the phone check.
        type(screen.findViewById(R.id.contact_mobile_edit), "1380000");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写负责人电话", ShadowToast.getTextOfLatestToast());
        type(screen.findViewById(R.id.contact_mobile_edit), "13800000003");
        screen.findViewById(R.id.btn_submit).performClick();
        // With an eleven-digit phone, the next check is the city.
        assertEquals("请选择所属城市", ShadowToast.getTextOfLatestToast());
        app.idle();
        assertNull(app.server().lastRequest("supplier/user/create-store"));
    }

    @Test
    public void storeImagesPickedHereAreUploadedBeforeTheStoreIsSaved() throws Exception {
        // Opening with the stock store makes the form an edit.
        StoreBean store = SupplierUi.answer("GET supplier/user/mystore", StoreBean.class);
        StoreAddActivity screen = app.start(StoreAddActivity.class, new Intent(app.app(), StoreAddActivity.class).putExtra("bundle_data", store));
        // Permissions are granted first so that tapping the image starts the picker.
        shadowOf(app.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.store_img).performClick();
        app.idle();
        // The picker intent is read back so its result can be delivered to the same request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("store", ".jpg");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        // Returns a file URI, so the store image is now a local file.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        screen.findViewById(R.id.btn_submit).performClick();
        // The upload comes first, then the modify request.
        assertNotNull(app.awaitRequest("supplier/oss/uploadFile"));
        app.awaitRequest("supplier/user/modify-store");
        assertTrue(ShadowToast.showedToast("店铺修改成功"));
    }

    @Test
    public void storeWithRemoteImagesIsSavedWithoutUploads() {
        StoreBean store = SupplierUi.answer("GET supplier/user/mystore", StoreBean.class);
        StoreAddActivity screen = app.start(StoreAddActivity.class, new Intent(app.app(), StoreAddActivity.class).putExtra("bundle_data", store));
        screen.findViewById(R.id.btn_submit).performClick();
        app.awaitRequest("supplier/user/modify-store");
        // The stock store's images are remote, so no upload is requested.
        assertNull(app.server().lastRequest("supplier/oss/uploadFile"));
    }

    @Test
    public void registrationNeedsAMobileNumber() {
        // bundle_data 1 opens registration.
        SettingActivity screen = app.start(SettingActivity.class, new Intent(app.app(), SettingActivity.class).putExtra("bundle_data", 1));
        ((TextView) screen.findViewById(R.id.real_name_edit)).setText("赵敏");
        ((TextView) screen.findViewById(R.id.name_edit)).setText("安心家政");
        ((TextView) screen.findViewById(R.id.mobile_edit)).setText("1380000");
        // The seven-digit mobile is refused before any register request.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写负责人电话", ShadowToast.getTextOfLatestToast());
        app.idle();
        assertNull(app.server().lastRequest("supplier/user/register"));
    }

    @Test
    public void profileIsShownAndModified() {
        SettingActivity screen = app.start(SettingActivity.class, new Intent(app.app(), SettingActivity.class));
        // The profile is loaded from baseinfo before it can be edited.
        app.awaitRequest("supplier/user/baseinfo");
        TextView realName = screen.findViewById(R.id.real_name_edit);
        app.await("the profile shown", () -> "赵敏".equals(realName.getText().toString()));
        ((TextView) screen.findViewById(R.id.name_edit)).setText("安心家政二店");
        screen.findViewById(R.id.btn_submit).performClick();
        // The name field is sent as nickName.
        assertEquals("安心家政二店", app.awaitRequest("supplier/user/modify").json().get("nickName").getAsString());
        assertTrue(ShadowToast.showedToast("修改成功"));
    }

    @Test
    public void anApprovedSupplierWaitingHereIsSentToLogIn() {
        // bundle_data 2 is the waiting mode; with the stock baseinfo answer the screen shows a
        // dialog after loading.
        app.start(SettingActivity.class, new Intent(app.app(), SettingActivity.class).putExtra("bundle_data", 2));
        app.awaitRequest("supplier/user/baseinfo");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button starts the app's login screen, named by its class string.
        Intent login = app.nextStarted();
        assertNotNull(login);
        assertEquals("com.app.willdone.client.mvp.login.LoginActivity", login.getComponent().getClassName());
    }
}
