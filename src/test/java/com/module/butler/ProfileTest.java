/*
 * Robolectric tests that drive the butler module's income, sub-butler, settings, registration,
 * review and QR code screens through their views, and check both what the screens show and the
 * requests they send to the server held by AppRule. Every test logs in as a butler in login()
 * before it starts anything. Screens reached from the home drawer go through fromDrawer: it starts
 * the home screen, waits for its start-up loading and returns the intent the menu item started,
 * and the test then starts that activity itself. Ui supplies the clicks, typing, dialog presses
 * and looper time. AppRule supplies starting, request capture, waiting and the next started
 * intent.
 */
package com.module.butler;

import static com.module.butler.Ui.click;
import static com.module.butler.Ui.confirm;
import static com.module.butler.Ui.pass;
import static com.module.butler.Ui.row;
import static com.module.butler.Ui.text;
import static com.module.butler.Ui.toast;
import static com.module.butler.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.base.core.helper.PreferenceUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.android.material.navigation.NavigationView;
import com.module.butler.mvp.financial.income.detail.IncomeDetailActivity;
import com.module.butler.mvp.financial.income.month.IncomeMonthActivity;
import com.module.butler.mvp.main.HomeActivity;
import com.module.butler.mvp.order.detail.OrderDetailActivity;
import com.module.butler.mvp.qrcode.QrCodeActivity;
import com.module.butler.mvp.set.SettingActivity;
import com.module.butler.mvp.subtailor.SubTailorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Income, sub-butlers, settings and registration, the QR code, reached as the home screen reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule public AppRule app = new AppRule();

    @Before
    public void login() {
        // This runs before any activity starts, so only this test's screens register on the new
        // default EventBus.
        Ui.freshEventBus();
        // Every test here runs as a butler. The registration and review tests put a bundle_data
        // flag on SettingActivity on top of this session.
        app.loginAs(LoginBean.ROLE_BUTLER);
    }

    /** Starts the home screen (it loads the user and the area list) and picks an item of its drawer menu. */
    private Intent fromDrawer(int item) {
        HomeActivity home = app.start(HomeActivity.class);
        // The drawer action fires only after the home screen has asked for my-info and has set
        // cityLoad to 1 once its area list is saved.
        app.awaitRequest("tailor/user/my-info");
        app.await("areas saved", () -> PreferenceUtils.getInt(home, "cityLoad") == 1);
        ((NavigationView) home.findViewById(R.id.navigation)).getMenu().performIdentifierAction(item, 0);
        return app.nextStarted();
    }

    /** The month's balance and salary; the detail lists income grouped under a header per day with the day's sum. */
    @Test
    public void incomeMonthToDetailGroupedByDay() {
        // The screen gets a numeric id and a title string as extras.
        IncomeMonthActivity month = app.start(IncomeMonthActivity.class,
                new Intent(app.app(), IncomeMonthActivity.class).putExtra("id", 1060).putExtra("bundle_data", "本月收入"));
        // The balance and salary texts are asserted only after the get-balance-salary request has
        // gone out.
        app.awaitRequest("tailor/user/get-balance-salary");
        assertEquals("1250.5", text(month, R.id.balance_text));
        assertEquals("3000.0", text(month, R.id.amount_text));
        click(month, R.id.detail_text);
        Intent next = app.nextStarted();
        assertEquals(IncomeDetailActivity.class.getName(), next.getComponent().getClassName());

        IncomeDetailActivity detail = app.start(IncomeDetailActivity.class, next);
        // Moves the clock past the list's 100 ms delayed load (see Ui.pass), so the receipts
        // request is sent before the test waits on it.
        pass(150);
        app.awaitRequest("tailor/user/list-receipts-record");
        RecyclerView list = detail.findViewById(R.id.income_detail_list);
        // Day headers are found by their date text, and each header shows its day's sum. The
        // expected values match 100.5 + 50.0 = 150.5 for one day and a lone 80.0 item for the
        // other.
        assertEquals("合计：150.5元", text(row(list, "2025.12.15"), R.id.total_amount_text));
        assertEquals("合计：80.0元", text(row(list, "2025.12.14"), R.id.total_amount_text));
        View credited = row(list, "收入100.5元");
        // Each income item shows its own credited or not-credited status next to its amount.
        assertEquals("已入账", text(credited, R.id.status_text));
        assertEquals("未入账", text(row(list, "收入50.0元"), R.id.status_text));
        // The detail button of a credited item opens the order detail and passes the order number
        // as a String extra named "id".
        click(credited.findViewById(R.id.btn_detail));
        Intent order = app.nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("T20261201001", order.getStringExtra("id"));
        click(row(list, "收入80.0元").findViewById(R.id.btn_detail));
        // The 80.0 item's detail button starts no screen, so nextStarted returns null.
        assertNull(app.nextStarted());
    }

    /** Sub-butlers: replace one (cancel-subtailor, the row goes), call one. */
    @Test
    public void subTailorsCancelAndCall() {
        // Granted up front. The assertions below expect ACTION_CALL to be started right after the
        // dialog is confirmed.
        shadowOf(app.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent intent = fromDrawer(R.id.menu_next_level);
        assertEquals(SubTailorActivity.class.getName(), intent.getComponent().getClassName());
        SubTailorActivity activity = app.start(SubTailorActivity.class, intent);
        app.awaitRequest("tailor/user/get-subtailors");
        RecyclerView list = activity.findViewById(R.id.sub_tailor_list);
        click(row(list, "赵敏").findViewById(R.id.btn_call));
        // The call button opens a confirmation dialog first, and confirm presses its positive
        // button.
        confirm();
        Intent call = app.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel: URI carries the chosen sub-butler's mobile number.
        assertEquals("tel:13700000001", call.getDataString());

        click(row(list, "钱多多").findViewById(R.id.btn_change));
        confirm();
        // The change button also needs confirming. The body is compared as parsed JSON, so spacing
        // and formatting in the sent text do not matter.
        assertEquals(JsonParser.parseString("{\"subTailorId\":1102}"), app.awaitRequest("tailor/user/cancel-subtailor").json());
        app.await("replaced", () -> "更换成功".equals(toast()));
        // After the success toast the removed sub-butler's row is gone and the adapter holds a
        // single row.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Settings from the drawer show the profile; a change is saved with set-baseinfo and the user fetched again. */
    @Test
    public void settingsShowAndSaveProfile() {
        Intent intent = fromDrawer(R.id.menu_set);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity activity = app.start(SettingActivity.class, intent);
        // The real-name field is filled only after the my-info answer arrives, so the test polls
        // for it instead of asserting at once.
        app.await("profile shown", () -> "李强".equals(text(activity, R.id.real_name_edit)));
        assertEquals("1949/12/31", text(activity, R.id.birthday_text));
        // The birthplace line joins the province, city and district names.
        assertEquals("北京市北京市朝阳区", text(activity, R.id.born_place_text));
        assertEquals("高中", text(activity, R.id.education_text));
        type(activity, R.id.nickname_edit, "李大管家");
        // Clearing here means the my-info request awaited at the end can only be the re-fetch
        // after saving, not the one from the screen's start.
        app.server().clearRequests();
        click(activity, R.id.btn_submit);
        JsonObject body = app.awaitRequest("tailor/user/set-baseinfo").json();
        // The body carries the typed nickname together with the fields left unchanged.
        assertEquals("李大管家", body.get("nickName").getAsString());
        assertEquals("1949/12/31", body.get("birthday").getAsString());
        assertEquals("13800000001", body.get("mobile").getAsString());
        // The district code is sent under the key "country".
        assertEquals("110105", body.get("country").getAsString());
        // Education goes out as a number, although the screen shows a label.
        assertEquals(3, body.get("education").getAsInt());
        // The two id card image URLs are joined with a comma into one string.
        assertEquals("https://img.example.com/front.jpg,https://img.example.com/back.jpg", body.get("resourceTypes").getAsString());
        app.await("saved", () -> "修改成功".equals(toast()));
        app.awaitRequest("tailor/user/my-info");
    }

    /**
     * Each blank or invalid field stops the submit with its own toast, in the order real name,
     * nickname, id number, school, reason. The test fixes each field and moves on to the next
     * check.
     */
    @Test
    public void settingsCheckTheProfile() {
        SettingActivity activity = app.start(SettingActivity.class, fromDrawer(R.id.menu_set));
        app.await("profile shown", () -> "李强".equals(text(activity, R.id.real_name_edit)));
        type(activity, R.id.real_name_edit, "");
        click(activity, R.id.btn_submit);
        assertEquals("请输入真实姓名", toast());
        type(activity, R.id.real_name_edit, "李强");
        type(activity, R.id.nickname_edit, "");
        click(activity, R.id.btn_submit);
        assertEquals("请输入昵称", toast());
        type(activity, R.id.nickname_edit, "李管家");
        // This number and the one typed next differ only in their last character. The first is
        // refused, and the second lets the submit move on to the school check.
        type(activity, R.id.cert_no_edit, "110105194912310021");
        click(activity, R.id.btn_submit);
        assertEquals("请输入正确的身份证号码", toast());
        type(activity, R.id.cert_no_edit, "11010519491231002X");
        type(activity, R.id.school_edit, "");
        click(activity, R.id.btn_submit);
        assertEquals("请输入学校", toast());
        type(activity, R.id.school_edit, "北京大学");
        type(activity, R.id.reason_edit, "");
        click(activity, R.id.btn_submit);
        assertEquals("请输入从业理由", toast());
        pass(100);
        // pass(100) lets any delayed work run. No set-baseinfo request may have been recorded
        // after the five refused submits.
        assertNull(app.server().lastRequest("tailor/user/set-baseinfo"));
    }

    /** Picks an image for one of the upload fields (the picker answers with a file) and waits for its upload. */
    private void pickImage(SettingActivity activity, int field, String name) throws IOException {
        // Writes a real 40x30 PNG into the cache directory, so the URI handed back by the picker
        // points to a file that can be decoded.
        File file = new File(app.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Clearing first ties the upload request awaited below to this pick, not to an earlier
        // one.
        app.server().clearRequests();
        click(activity, field);
        Intent pick = app.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the picker intent as if the user had chosen the file: RESULT_OK with the file
        // URI as data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.awaitRequest("tailor/oss/uploadFile");
    }

    /** Registration (from the login): the profile's checks, the id card uploads, register, then the push key. */
    @Test
    public void registrationUploadsRegistersAndBindsPushKey() throws IOException {
        HomeActivity home = app.start(HomeActivity.class);   // its first run saves the area list the birthplace picker reads
        app.await("areas saved", () -> PreferenceUtils.getInt(home, "cityLoad") == 1);
        // bundle_data 1 opens the settings screen for registration. The phone field is filled
        // before anything is typed.
        SettingActivity activity = app.start(SettingActivity.class,
                new Intent(app.app(), SettingActivity.class).putExtra("bundle_data", 1));
        assertEquals("13800000001", text(activity, R.id.phone_edit));
        type(activity, R.id.real_name_edit, "周明");
        type(activity, R.id.nickname_edit, "小周");
        click(activity, R.id.btn_submit);
        // Registration checks more than the settings test reached: birth date, birthplace,
        // education and both id card uploads. They come in that order, after the name checks.
        assertEquals("请选择出生日期", toast());
        click(activity, R.id.birthday_layout);
        // confirm accepts the picker dialog with its initial choice.
        confirm();
        click(activity, R.id.btn_submit);
        assertEquals("请选择籍贯", toast());
        click(activity, R.id.born_place_layout);
        confirm();
        // Accepting the birthplace picker's initial choice gives this province, city and district
        // line.
        assertEquals("北京市北京市东城区", text(activity, R.id.born_place_text));
        type(activity, R.id.cert_no_edit, "11010519491231002X");
        click(activity, R.id.btn_submit);
        assertEquals("请选择学历", toast());
        click(activity, R.id.education_layout);
        confirm();
        // The education picker's initial entry is sent as 1 in the register body.
        assertEquals("小学", text(activity, R.id.education_text));
        type(activity, R.id.school_edit, "北京大学");
        type(activity, R.id.reason_edit, "热爱家政");
        click(activity, R.id.btn_submit);
        assertEquals("请上传身份证正面", toast());
        pickImage(activity, R.id.upload_text_front, "front.png");
        click(activity, R.id.btn_submit);
        assertEquals("请上传身份证反面", toast());
        pickImage(activity, R.id.upload_text_reverse, "reverse.png");
        // Clearing makes the register and pushkey requests awaited below belong to this submit.
        app.server().clearRequests();
        click(activity, R.id.btn_submit);
        JsonObject body = app.awaitRequest("tailor/user/register").json();
        assertEquals("周明", body.get("realName").getAsString());
        assertEquals("13800000001", body.get("mobile").getAsString());
        // The province code goes under "province" and the district code under "country", as in
        // set-baseinfo.
        assertEquals("110000", body.get("province").getAsString());
        assertEquals("110101", body.get("country").getAsString());
        assertEquals(1, body.get("education").getAsInt());
        // Both uploads receive the same URL in answer, so it appears twice, joined with a comma.
        assertEquals("https://img.example.com/upload/idcard.jpg,https://img.example.com/upload/idcard.jpg",
                body.get("resourceTypes").getAsString());
        // After registering, the push key is bound with the user id 1001.
        assertEquals(1001, app.awaitRequest("tailor/user/pushkey").json().get("userId").getAsInt());
    }

    /** A butler under review (from the login) learns of the approval and goes back to the login. */
    @Test
    public void approvedButlerIsSentToLogin() {
        // bundle_data 2 opens the screen for a butler under review. The my-info answer is what
        // brings up the dialog.
        app.start(SettingActivity.class, new Intent(app.app(), SettingActivity.class).putExtra("bundle_data", 2));
        app.awaitRequest("tailor/user/my-info");
        assertEquals("审核已通过，请重新登录",
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        confirm();
        // Confirming the dialog starts the client app's login screen by class name.
        assertEquals("com.app.willdone.client.mvp.login.LoginActivity", app.nextStarted().getComponent().getClassName());
        // After confirming, the session's id reads -1.
        assertEquals(-1, app.session().getId());
    }

    /** The QR code screen from the drawer shows the butler's name and recommendation code, as text and as a QR image. */
    @Test
    public void qrCodeShowsNameAndCode() throws Exception {
        // The QR code screen is reached from the drawer like the other menu items.
        Intent intent = fromDrawer(R.id.menu_qr_code);
        assertEquals(QrCodeActivity.class.getName(), intent.getComponent().getClassName());
        QrCodeActivity activity = app.start(QrCodeActivity.class, intent);
        assertEquals("李管家", text(activity, R.id.nickname));
        assertEquals("R1001", text(activity, R.id.rem_code_text));
        // Takes the bitmap the screen set on the image view, so the test checks what is actually
        // drawn.
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qr_code_img)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies the ARGB pixels row by row into an array of width × height ints.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing turns the pixels into luminance values and binarizes them, so QRCodeReader can
        // decode the image.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The decoded text must equal the recommendation code kept in the butler session.
        assertEquals(app.session().getButlerSession().getRemCode(), new QRCodeReader().decode(image).getText());
    }
}
