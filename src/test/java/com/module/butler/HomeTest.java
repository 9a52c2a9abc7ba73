package com.module.butler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.module.butler.mvp.customer.list.NewCustomerActivity;
import com.module.butler.mvp.main.HomeActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the butler's home. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule public AppRule app = new AppRule();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsProfileModulesAndRoutesSubModule() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        HomeActivity home = app.start(HomeActivity.class);
        app.awaitRequest("tailor/module/list-menu");
        app.awaitRequest("tailor/user/my-info");
        View header = ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.navigation)).getHeaderView(0);
        app.await("profile", () -> "李管家".equals(text(header, R.id.nickname)));
        assertEquals("私董特助", text(header, R.id.user_level));
        app.await("IM login", () -> "1001".equals(TIMManager.getInstance().getLoginUser()));

        RecyclerView grid = home.findViewById(R.id.rv_sub_module);
        app.await("sub-modules", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = app.nextStarted();
        assertEquals(NewCustomerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1063, next.getIntExtra("id", 0));
        assertEquals("我的客户", next.getStringExtra("bundle_data"));
    }

    @Test
    public void onlineToggleSendsOnlyAChange() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        HomeActivity home = app.start(HomeActivity.class);
        app.awaitRequest("tailor/user/my-info");
        home.findViewById(R.id.text_online).performClick();   // already online: nothing sent
        app.idle();
        assertNull(app.server().lastRequest("tailor/user/set-online"));
        home.findViewById(R.id.text_offline).performClick();
        assertEquals("status=0", app.awaitRequest("tailor/user/set-online").body);
        app.await("toast", () -> "下线成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void switchIdentityLogsOutToLogin() {
        app.loginAs(LoginBean.ROLE_BUTLER);
        HomeActivity home = app.start(HomeActivity.class);
        View header = ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.navigation)).getHeaderView(0);
        header.findViewById(R.id.btn_switch_id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = app.nextStarted();
        assertEquals("com.app.willdone.client.mvp.login.LoginActivity", next.getComponent().getClassName());
        assertEquals(-1, app.session().getId());
    }
}
