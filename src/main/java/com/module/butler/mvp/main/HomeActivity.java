/*
 * Main screen for the logged-in user: a drawer with a profile header and menu, a horizontal row of
 * top-level modules, and a four-column grid of the selected module's sub-modules. The presenter
 * pushes user info, modules, location and area lists through the HomeContract.View methods. Clicks
 * on header buttons, the online toggles and the area picker go back as presenter calls. Choosing a
 * top module swaps the grid's items in place, and a grid click opens the activity that
 * ActivityRouter maps to the item id. EventBus message events set badges on both adapters, and
 * onResume redraws the adapters so the badges stay current.
 */
package com.module.butler.mvp.main;

import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.AppHelper;
import com.base.core.helper.PreferenceUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util.DimenUtil;
import com.base.core.util.StatusBarUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.navigation.NavigationView;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.adapter.ModuleAdapter;
import com.module.butler.adapter.SubModuleAdapter;
import com.module.butler.bean.ModuleBean;
import com.module.butler.lookup.ActivityRouter;
import com.module.butler.lookup.ButlerStateLookup;
import com.module.butler.mvp.msg.group.MsgGroupActivity;
import com.module.butler.mvp.qrcode.QrCodeActivity;
import com.module.butler.mvp.set.SettingActivity;
import com.module.butler.mvp.subtailor.SubTailorActivity;
import com.module.common.bean.AppAreaBean;
import com.module.common.eventbus.StringEvent;
import com.module.common.mvp.question.list.QuestionActivity;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class HomeActivity extends BaseMVPActivity<HomeContract.View, HomeModel, HomePresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemChildClickListener,
        NavigationView.OnNavigationItemSelectedListener, HomeContract.View {

    @BindView(R2.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R2.id.msg_count)
    TextView msgCount;

    @BindView(R2.id.head_img)
    ImageView headImg;

    @BindView(R2.id.rv_module)
    RecyclerView moduleListView;

    @BindView(R2.id.rv_sub_module)
    RecyclerView subModuleView;

    @BindView(R2.id.navigation)
    NavigationView navigation;

    /**
     * Online and offline toggles; for online values 0 and 1, showUserInfo selects exactly one of
     * them.
     */
    @BindView(R2.id.text_offline)
    TextView textOffline;
    @BindView(R2.id.text_online)
    TextView textOnline;

    /**
     * Time in milliseconds of the last back press that showed the exit prompt; starting at 0 makes
     * the first press always prompt.
     */
    private long lastBackPressTime = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.but_act_home;
    }

    @Override
    protected void initViews() {

        // The up indicator opens the drawer through onSupportNavigateUp instead of navigating
        // back.
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.but_nav_personal);

        StatusBarUtil.fitStatusBar(this, headImg);

        navigation.setNavigationItemSelectedListener(this);

        //侧滑菜单头部
        View navHeader = navigation.getHeaderView(0);
        // The view binding does not cover these header views, so their listeners are set here; all
        // of them go to onClick, which dispatches by view id.
        navHeader.findViewById(R.id.btn_switch_id)
                .setOnClickListener(this::onClick);
        navHeader.findViewById(R.id.img_portrait)
                .setOnClickListener(this::onClick);
        navHeader.findViewById(R.id.btn_edit_portrait)
                .setOnClickListener(this::onClick);
        navHeader.findViewById(R.id.locate_text)
                .setOnClickListener(this::onClick);

        textOffline.setOnClickListener(this::onClick);
        textOnline.setOnClickListener(this::onClick);


        // Modules scroll in one horizontal row, and sub-modules fill a grid four columns wide.
        moduleListView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        subModuleView.setLayoutManager(new GridLayoutManager(this, 4));

        // Registration is paired with the unregister in onDestroy, so newImMsg only receives
        // events between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新badge状态
        if (moduleListView.getAdapter() != null) {
            moduleListView.getAdapter().notifyDataSetChanged();
        }
        if (subModuleView.getAdapter() != null) {
            subModuleView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 新消息计数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newImMsg(StringEvent event) {
        // The counter is shown with empty text on every event, even one with empty text. Only a
        // non-empty event sets the new-message flags and raises the stored count.
        msgCount.setText("");
        msgCount.setVisibility(View.VISIBLE);
        if (Strings.isNullOrEmpty(event.text))
            return;

        if (subModuleView.getAdapter() != null) {
            SubModuleAdapter adapter = (SubModuleAdapter) subModuleView.getAdapter();
            adapter.updateNewFlag(true);
        }

        if (moduleListView.getAdapter() != null) {
            ModuleAdapter adapter = (ModuleAdapter) moduleListView.getAdapter();
            adapter.setHasNewMessage(true);
        }

        // Adds one to the stored "butChat" value for each non-empty event, so the count builds up
        // in preferences across visits to this screen.
        PreferenceUtils.putInt(this, "butChat",
                PreferenceUtils.getInt(this, "butChat") + 1);
    }

    /**
     * Opens the drawer for the up indicator and returns true, so no up navigation takes place.
     */
    @Override
    public boolean onSupportNavigateUp() {
        drawer.openDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the press, so closing it never counts toward exiting.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Double-press exit: a press at t=10000 with last=0 shows the prompt and stores 10000.
            // A press at 11500 is 1500 ms later, so every activity finishes. A press at 12500
            // instead is 2500 ms later, so the prompt shows again and the stored time resets.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showToastIfNotEmpty(this, "再次点击退出");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppHelper.getInstance().finishAllActivities();
                finish();
            }
        }
    }

    @OnClick(R2.id.nav_msg)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.nav_msg) {
            // The counter is hidden when the message list opens; the next message event makes it
            // visible again.
            msgCount.setVisibility(View.GONE);
            ActivityLauncher.startActivity(HomeActivity.this, MsgGroupActivity.class);
        } else if (id == R.id.btn_switch_id) {
            presenter.switchIdentity();
        } else if (id == R.id.locate_text) {
            presenter.loadAreaList();
        } else if (id == R.id.text_offline) {
            // 0 asks for offline and 1 for online; the presenter drops the request if the user is
            // already in that state.
            presenter.changeOnlineStatus(0);
        } else if (id == R.id.text_online) {
            presenter.changeOnlineStatus(1);
        }
    }

    /**
     * 侧滑菜单点击
     */
    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Returns true for every item id, so the selection is always treated as handled.
        int itemId = item.getItemId();
        if (itemId == R.id.menu_next_level) {//升级
            ActivityLauncher.startActivity(this, SubTailorActivity.class);
        } else if (itemId == R.id.menu_qr_code) {//我的二维码
            ActivityLauncher.startActivity(HomeActivity.this, QrCodeActivity.class);
        } else if (itemId == R.id.menu_question) {//常见问题
            ActivityLauncher.startActivity(HomeActivity.this, QuestionActivity.class);
        } else if (itemId == R.id.menu_set) {//设置
            ActivityLauncher.startActivity(HomeActivity.this, SettingActivity.class);
        }
        return true;
    }


    @Override
    public void showUserInfo(String nickname, String avatar, String level, int status, int online) {
        // Header views are looked up on each call because they sit in the navigation header rather
        // than in bound fields. The avatar is loaded at 71dp and cropped to a circle.
        ImageView imgPortrait = navigation.getHeaderView(0).findViewById(R.id.img_portrait);
        GlideUtils.with(this).load(avatar).override(DimenUtil.dp2px(this, 71))
                .transform(new CircleTransform()).into(imgPortrait);
        ((TextView) navigation.getHeaderView(0).findViewById(R.id.nickname)).setText(nickname);
        ((TextView) navigation.getHeaderView(0).findViewById(R.id.user_level)).setText(level);
        ((TextView) navigation.getHeaderView(0).findViewById(R.id.status_text)).setText(ButlerStateLookup.getStateText(status));

        // An online value of 1 selects the online toggle and 0 selects the offline one; any other
        // value leaves both unselected.
        textOnline.setSelected(online == 1);
        textOffline.setSelected(online == 0);
    }

    @Override
    public void showModules(List<ModuleBean.ModuleItemBean> modules) {

        // A fresh ModuleAdapter is bound on every call, and this activity is set as its
        // child-click listener.
        ModuleAdapter adapter = new ModuleAdapter(modules, 0);
        adapter.bindToRecyclerView(moduleListView);
        adapter.setOnItemChildClickListener(this);

        // The grid starts with the first module's children, so the list must hold at least one
        // module; later switches go through onItemChildClick.
        showSubModules(modules.get(0).children);
    }

    @Override
    public void showLocation(String location) {
        View navHeader = navigation.getHeaderView(0);
        ((TextView) navHeader.findViewById(R.id.locate_text)).setText(location);
    }

    @Override
    public void showAreaPicker(List<AppAreaBean> areas) {

        // Both buttons use the same gray, and the picker opens on the first area.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this,
                this::onAreaSelected)
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0)
                .build();

        pickerView.setPicker(areas);
        pickerView.show();
    }

    /**
     * Only the first-level index is used; the presenter maps it back through the model's stored
     * area list.
     */
    private void onAreaSelected(int options1, int options2, int options3, View v) {
        presenter.onAreaSelected(options1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only the module row registers this listener, so the cast to ModuleAdapter holds.
        ModuleAdapter moduleAdapter = (ModuleAdapter) adapter;
        int selectedPosition = moduleAdapter.getSelectedPosition();
        // Tapping the module that is already selected returns early and does not reload the same
        // grid.
        if (selectedPosition == position) {
            return;
        }

        moduleAdapter.setSelectedPosition(position);
        ModuleBean.ModuleItemBean bean = moduleAdapter.getItem(position);

        assert bean != null;
        // Selecting the module with id 1043 clears the row's new-message flag.
        if (bean.id == 1043) {
            moduleAdapter.setHasNewMessage(false);
        }

        showSubModules(bean.children);
    }

    public void showSubModules(List<ModuleBean.ModuleItemBean> subModules) {
        // The grid adapter is created once. Later calls replace its data in place, so the click
        // listener set below stays attached.
        if (subModuleView.getAdapter() != null) {
            SubModuleAdapter adapter = (SubModuleAdapter) subModuleView.getAdapter();
            adapter.replaceData(subModules);
        } else {
            // The incoming list is copied into a new ArrayList, so the adapter does not hold the
            // caller's children list.
            SubModuleAdapter adapter = new SubModuleAdapter(new ArrayList<>(subModules));
            adapter.bindToRecyclerView(subModuleView);
            // The listener captures this first adapter, which is the same one every later call
            // reuses.
            adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
                ModuleBean.ModuleItemBean bean = ((SubModuleAdapter) clickedAdapter).getItem(position);
                assert bean != null;

                // Opening the sub-module with id 1065 clears the new-message flags on both the
                // grid and the module row. The row adapter exists by then because showModules
                // binds it before it builds the grid.
                if (bean.id == 1065) {//取消新消息提示
                    adapter.updateNewFlag(false);
                    ((ModuleAdapter) moduleListView.getAdapter()).setHasNewMessage(false);
                }

                // The target screen receives the item id under "id" and its modName under
                // "bundle_data". A NullPointerException while resolving or launching is only
                // printed, so the tap has no further effect.
                try {
                    ActivityLauncher.startActivityWithBundle(HomeActivity.this,
                            ActivityRouter.getTargetActivity(bean.id), BundleBuilder.create()
                                    .putInt("id", bean.id).putString("bundle_data", bean.modName).getBundle());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
