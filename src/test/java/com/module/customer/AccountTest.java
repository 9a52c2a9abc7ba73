package com.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.app.willdone.client.AppRule;
import com.app.willdone.client.mvp.login.LoginActivity;
import com.base.core.cache.LoginBean;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.module.customer.mvp.butler.ButlerActivity;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.setting.login.LoginSetActivity;
import com.module.customer.mvp.setting.normal.SettingActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The butler's profile, the profile settings and the first-login set-up. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule public AppRule app = new AppRule();

    // The butler's profile; praise and a complaint go to tailor-comment.
    @Test
    public void butlerProfilePraiseAndComplaint() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        ButlerActivity butler = app.start(ButlerActivity.class);
        // The profile request is awaited first, since the butler's name only appears after its
        // reply.
        app.awaitRequest("customer/user/tailor-info");
        AppRule.await("the butler", () -> "在线".equals(((TextView) butler.findViewById(R.id.butler_name_text)).getText().toString()));
        Ui.click(butler.findViewById(R.id.btn_praise));
        // Praise is sent with type 1; the complaint below is sent with type 2 to the same
        // endpoint.
        assertEquals(1, app.awaitRequest("customer/user/tailor-comment").json().get("type").getAsInt());
        app.await("praised", () -> Ui.toasted("成功表扬管家"));

        Ui.click(butler.findViewById(R.id.btn_complain));
        // The complaint button opens a dialog. The latest dialog is that one, with its own text
        // field and confirm button.
        Dialog complain = ShadowDialog.getLatestDialog();
        ((EditText) complain.findViewById(R.id.content_edit)).setText("上门迟到");
        Ui.click(complain.findViewById(R.id.btn_confirm));
        // Praise and complaint share one endpoint, so a count of 2 shows the complaint arrived
        // after the praise.
        app.await("complaint", () -> app.server().requests("customer/user/tailor-comment").size() == 2);
        JsonObject body = app.server().lastRequest("customer/user/tailor-comment").json();
        assertEquals(2, body.get("type").getAsInt());
        assertEquals("上门迟到", body.get("comment").getAsString());
        app.await("complained", () -> Ui.toasted("成功投诉管家"));
    }

    /**
     * Starts home as a customer and opens settings through the navigation menu item. It then
     * starts the settings screen from the intent that home fired.
     */
    private SettingActivity openSettingsFromHome() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        HomeActivity home = app.start(HomeActivity.class);
        app.awaitRequest("customer/user/member-info");
        Ui.lastStarted();
        ((NavigationView) home.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.menu_set, 0);
        SettingActivity setting = app.start(SettingActivity.class, Ui.started(SettingActivity.class));
        EditText nickname = setting.findViewById(R.id.nickname_edit);
        // Waiting for a non-empty nickname means the profile reply has been applied before the
        // test types anything.
        AppRule.await("the profile", () -> nickname.getText().length() > 0);
        return setting;
    }

    // Settings refuse a bad ID number, a bad email and one ID-card side alone; nothing is sent then.
    @Test
    public void settingChecks() {
        SettingActivity setting = openSettingsFromHome();
        // The two ID numbers differ only in their last character. The one ending in 1 is refused
        // and the one ending in X passes, so the check covers more than length and digits.
        Ui.type((EditText) setting.findViewById(R.id.cert_no_edit), "110105194912310021");
        Ui.click(setting.findViewById(R.id.btn_confirm));
        assertEquals("证件号格式错误", Ui.toast());
        Ui.type((EditText) setting.findViewById(R.id.cert_no_edit), "11010519491231002X");
        // With the ID number now valid, the address without an @ is the next thing refused.
        Ui.type((EditText) setting.findViewById(R.id.email_edit), "wang.example.com");
        Ui.click(setting.findViewById(R.id.btn_confirm));
        assertEquals("电子邮箱格式错误", Ui.toast());
        Ui.type((EditText) setting.findViewById(R.id.email_edit), "wang@example.com");
        // After the email is corrected, confirm is not clicked again. The 300 ms wait shows that
        // none of the refused attempts sent a modify request.
        Ui.idleFor(300);
        assertNull(app.server().lastRequest("customer/user/modify"));
    }

    // A new portrait is uploaded, then the profile is sent to modify; both ID-card sides are needed.
    @Test
    public void settingUploadsAndModifies() throws Exception {
        SettingActivity setting = openSettingsFromHome();
        // The same three-byte file is returned as the picked image for both ID-card sides.
        File portrait = File.createTempFile("id-card", ".jpg");
        portrait.deleteOnExit();
        Files.write(portrait.toPath(), new byte[] {1, 2, 3});
        Ui.click(setting.findViewById(R.id.id_card_front_img));
        // Tapping a card side starts an activity for result. Sending back RESULT_OK with the
        // file's Uri is how the screen receives the picked image.
        org.robolectric.shadows.ShadowActivity.IntentForResult front =
                org.robolectric.Shadows.shadowOf(setting).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(setting).receiveResult(front.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(portrait)));
        Ui.click(setting.findViewById(R.id.btn_confirm));
        // With only the front side chosen, confirm is refused and a toast asks for the reverse
        // side.
        assertEquals("请上传身份证反面", Ui.toast());

        Ui.click(setting.findViewById(R.id.id_card_reverse_img));
        org.robolectric.shadows.ShadowActivity.IntentForResult back =
                org.robolectric.Shadows.shadowOf(setting).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(setting).receiveResult(back.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(portrait)));
        Ui.type((EditText) setting.findViewById(R.id.nickname_edit), "王小芳");
        Ui.click(setting.findViewById(R.id.btn_confirm));
        // Each side is uploaded once, so 2 uploads happen before modify is sent.
        app.await("uploads", () -> app.server().requests("customer/oss/uploadFile").size() == 2);
        JsonObject body = app.awaitRequest("customer/user/modify").json();
        assertEquals("王小芳", body.get("nickName").getAsString());
        // The body must contain the uploaded file's url somewhere; on failure the whole body is
        // printed.
        assertTrue(body.toString(), body.toString().contains("https://files.example/upload/portrait-2001.jpg"));
    }

    // Login sends a customer without a nickname to the set-up, which needs a nickname, sends set-baseinfo,
    // saves the session and opens home.
    @Test
    public void firstLoginSetsNickname() {
        // The check reply is an envelope with code "404" and null data, the case of a customer
        // without a nickname.
        app.server().put("POST customer/user/check", Ui.json("{\"envelope\":true,\"code\":\"404\",\"msg\":\"未设置昵称\",\"data\":null}"));
        LoginActivity login = app.start(LoginActivity.class);
        Ui.click(login.findViewById(com.app.willdone.client.R.id.iv_role_customer));
        ((EditText) login.findViewById(com.app.willdone.client.R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(com.app.willdone.client.R.id.et_verify)).setText("123456");
        Ui.lastStarted();
        Ui.click(login.findViewById(com.app.willdone.client.R.id.btn_login));
        app.awaitRequest("customer/user/check");
        // Login leads to the set-up screen instead of to home.
        Intent setUp = Ui.started(LoginSetActivity.class);

        LoginSetActivity screen = app.start(LoginSetActivity.class, setUp);
        Ui.click(screen.findViewById(R.id.btn_confirm));
        // An empty nickname is refused with a toast.
        assertEquals("请输入昵称", Ui.toast());
        ((EditText) screen.findViewById(R.id.nickname_edit)).setText("王女士");
        Ui.click(screen.findViewById(R.id.btn_confirm));
        assertEquals("王女士", app.awaitRequest("customer/user/set-baseinfo").json().get("nickName").getAsString());
        // After set-baseinfo, home is started and the session holds the customer role and the new
        // nickname.
        Ui.started(HomeActivity.class);
        assertEquals(LoginBean.ROLE_CUSTOMER, app.session().getRole());
        assertEquals("王女士", app.session().getNickname());
    }
}
