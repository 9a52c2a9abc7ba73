/*
 * Walks the servant-adding wizard, a navigation graph hosted in ServantAddActivity, and checks
 * each step's input checks, the step-1 avatar upload and the picker dialogs. start launches the
 * screen and keeps its nav host. step returns the view of the step on screen, and nav returns the
 * controller whose current destination tells which step is up. wizardTo reaches a later step by
 * clicking "next" through the earlier ones against a saved servant with one field removed, so the
 * step under test finds that field empty. Refusal tests check the toast text, that the destination
 * did not change and that no save request was logged.
 */
package com.module.supplier;

import static com.module.supplier.SupplierUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.supplier.mvp.servant.add.ServantAddActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The servant wizard's steps: each step's checks, the step-1 upload, the pickers. */
@RunWith(RobolectricTestRunner.class)
public class ServantWizardTest {
    @Rule public AppRule app = new AppRule();

    /**
     * Set by start; every helper below reads it, so start must run first.
     */
    private ServantAddActivity screen;
    private NavHostFragment host;

    @Before
    public void login() {
        app.loginAs(LoginBean.ROLE_SUPPLIER);
        SupplierUi.resetStatics();
    }

    /**
     * Copies the given extras onto the launch intent; null starts the wizard with an empty step 1.
     */
    private void start(Intent extras) {
        Intent intent = new Intent(app.app(), ServantAddActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        screen = app.start(ServantAddActivity.class, intent);
        host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.sup_nav_host);
    }

    /**
     * bundle_data, bundle_data2 and bundle_data3 prefill step 1's name, id number and avatar.
     */
    private Intent filledStep1(String avatar) {
        return new Intent().putExtra("bundle_data", "孙阿姨").putExtra("bundle_data2", "110101197501011234")
                .putExtra("bundle_data3", avatar);
    }

    /**
     * The primary navigation fragment is the step on screen; its view holds that step's buttons.
     */
    private View step() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    private NavController nav() {
        return host.getNavController();
    }

    /**
     * Starts the wizard with the saved servant lacking one field and clicks "next" until the given step shows. Home
     * comes first, as in the app: it stores the city list the steps resolve places with.
     */
    private void wizardTo(int destination, String missingField) {
        app.start(com.module.supplier.mvp.main.HomeActivity.class);
        // Waits until the home screen has set cityLoad to 1.
        app.await("the city list stored", () -> com.base.core.helper.PreferenceUtils.getInt(app.app(), "cityLoad") == 1);
        // Copies the stock add answer into a tree so one field can be removed and served back as
        // the saved servant.
        JsonObject servant = new JsonParser().parse(new com.google.gson.Gson().toJson(
                SupplierUi.answer("POST supplier/servant/add", JsonObject.class))).getAsJsonObject();
        servant.remove(missingField);
        app.server().put("POST supplier/servant/add", servant);
        start(filledStep1("http://img.test/avatar.jpg"));
        // Each pass clicks next once and waits for the destination to change; a step that refuses
        // leaves that wait to fail.
        while (nav().getCurrentDestination().getId() != destination) {
            int from = nav().getCurrentDestination().getId();
            // On step 6, next is pressed only after the tag list request has gone out.
            if (from == R.id.sup_step6) {
                app.awaitRequest("servant/tag/list-servant");
            }
            step().findViewById(R.id.btn_next).performClick();
            app.await("leaving step " + from, () -> nav().getCurrentDestination().getId() != from);
        }
        // Lets pending UI work finish so the target step has shown the servant before the test
        // reads it.
        SupplierUi.settle();
    }

    @Test
    public void step1RefusesMissingNameNumberAndAvatar() {
        start(null);
        // The checks run in order: name, then id number, then avatar, each with its own toast.
        step().findViewById(R.id.btn_next).performClick();
        assertEquals("请输入阿姨真实姓名", ShadowToast.getTextOfLatestToast());
        type(step().findViewById(R.id.real_name_edit), "孙阿姨");
        step().findViewById(R.id.btn_next).performClick();
        assertEquals("请输入阿姨身份证号码", ShadowToast.getTextOfLatestToast());
        type(step().findViewById(R.id.id_card_no_edit), "110101197501011234");
        step().findViewById(R.id.btn_next).performClick();
        assertEquals("请添加头像", ShadowToast.getTextOfLatestToast());
        // Lets any request that was started reach the log before the null check.
        app.idle();
        assertNull(app.server().lastRequest("supplier/servant/add"));
        assertEquals(R.id.sup_step1, nav().getCurrentDestination().getId());
    }

    @Test
    public void step1UploadsALocalAvatarThenAddsWithItsUrl() throws Exception {
        // A local file path rather than a URL makes step 1 upload the image first.
        File avatar = File.createTempFile("avatar", ".jpg");
        Files.write(avatar.toPath(), new byte[] {1, 2, 3});
        start(filledStep1(avatar.getAbsolutePath()));
        step().findViewById(R.id.btn_next).performClick();
        assertNotNull(app.awaitRequest("supplier/oss/uploadFile"));
        // The add request carries the URL the upload returned, not the local path.
        assertEquals("http://img.test/uploaded.jpg", app.awaitRequest("supplier/servant/add").json().get("avatar").getAsString());
        app.await("step 2", () -> nav().getCurrentDestination().getId() == R.id.sup_step2);
    }

    @Test
    public void step2RefusesWithoutIdCardImages() {
        // Without idcardReverse in the saved servant, step 2 lacks an id card image.
        wizardTo(R.id.sup_step2, "idcardReverse");
        step().findViewById(R.id.btn_next).performClick();
        app.idle();
        assertEquals(R.id.sup_step2, nav().getCurrentDestination().getId());
        // A refused step 2 sends no update.
        assertNull(app.server().lastRequest("supplier/servant/update"));
    }

    @Test
    public void step4PickersOpenAndChecksRefuse() {
        wizardTo(R.id.sup_step4, "education");
        // The age 50 comes from the saved servant, so the step has loaded it.
        app.await("the servant shown", () -> "50".equals(SupplierUi.text(step(), R.id.age_edit)));
        step().findViewById(R.id.birth_place_text).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        app.idle();
        step().findViewById(R.id.education_text).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        app.idle();
        type(step().findViewById(R.id.age_edit), ""); // a cleared age field is no age, not a crash
        step().findViewById(R.id.btn_next).performClick();
        assertEquals("请填写阿姨年龄", ShadowToast.getTextOfLatestToast());
        type(step().findViewById(R.id.age_edit), "50");
        step().findViewById(R.id.btn_next).performClick();
        // Once the age is back, the next refusal is the education removed from the saved servant.
        assertEquals("请选择阿姨学历", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.sup_step4, nav().getCurrentDestination().getId());
    }

    // Step 4 shows the saved detail address, and a changed mobile alone is saved on "next".
    @Test
    public void step4ShowsTheDetailAddressAndSavesAChangedMobile() {
        wizardTo(R.id.sup_step4, "experience");
        app.await("the servant shown", () -> "50".equals(SupplierUi.text(step(), R.id.age_edit)));
        // The detail address is shown from the saved servant.
        assertEquals("东城区幸福路1号", SupplierUi.text(step(), R.id.detail_address_edit));
        // Counts the updates so far, since walking through the wizard may already have saved.
        int saves = app.server().requests("supplier/servant/update").size();
        type(step().findViewById(R.id.mobile_edit), "13900000002");
        step().findViewById(R.id.btn_next).performClick();
        app.await("step 5", () -> nav().getCurrentDestination().getId() == R.id.sup_step5);
        // Exactly one more update: a changed mobile alone is enough to save.
        assertEquals(saves + 1, app.server().requests("supplier/servant/update").size());
    }

    @Test
    public void step5RefusesWithoutExperience() {
        wizardTo(R.id.sup_step5, "experience");
        step().findViewById(R.id.btn_next).performClick();
        assertEquals("请填写阿姨工作经验", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.sup_step5, nav().getCurrentDestination().getId());
    }

    @Test
    public void leftSteps4And5GetNoDelayedTextChange() {
        wizardTo(R.id.sup_step4, "experience");
        ((TextView) step().findViewById(R.id.introduce_edit)).setText("勤快"); // left before it settles
        // Leaves step 4 right after the text change. The settles on steps 5 and 6 then run any
        // delayed work the earlier steps queued, and the test passes only if that work does not
        // crash.
        step().findViewById(R.id.btn_next).performClick();
        app.await("step 5", () -> nav().getCurrentDestination().getId() == R.id.sup_step5);
        SupplierUi.settle();
        type(step().findViewById(R.id.experience_edit), "五年");
        step().findViewById(R.id.btn_next).performClick();
        app.await("step 6", () -> nav().getCurrentDestination().getId() == R.id.sup_step6);
        SupplierUi.settle();
    }

    @Test
    public void step7RefusesWithoutWorkAreaAndOpensItsPickers() {
        // Without province in the saved servant, the work area starts unset.
        wizardTo(R.id.sup_step7, "province");
        step().findViewById(R.id.work_area_text).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        app.idle();
        step().findViewById(R.id.start_time_text).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        app.idle();
        // The last step uses a submit button instead of next.
        step().findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择工作区域", ShadowToast.getTextOfLatestToast());
        app.idle();
        assertNull(app.server().lastRequest("supplier/servant/update"));
    }
}
