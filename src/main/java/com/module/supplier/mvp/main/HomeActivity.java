/*
 * Runs the supplier home screen: a drawer with the user's portrait, nickname, status and location,
 * a horizontal row of top-level modules, and a four-column grid holding the children of the
 * selected module. The presenter pushes data in through the HomeView callbacks, and clicks in the
 * drawer header and on the message button go back to it. Picking a module swaps the grid's data
 * through loadSubModules. Picking a child opens the page PageRouter gives for its id. An EventBus
 * subscription, registered in initViews and removed in onDestroy, shows a message badge and bumps
 * a "supChat" counter in preferences.
 */
package com.module.supplier.mvp.main;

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
import com.module.common.bean.AppAreaBean;
import com.module.common.eventbus.StringEvent;
import com.module.common.mvp.question.list.QuestionActivity;
import com.module.supplier.R;
import com.module.supplier.adapter.ModuleAdapter;
import com.module.supplier.adapter.SubModuleAdapter;
import com.module.supplier.bean.ModuleBean;
import com.module.supplier.mvp.income.month.IncomeMonthActivity;
import com.module.supplier.mvp.msg.group.MsgGroupActivity;
import com.module.supplier.mvp.set.SettingActivity;
import com.module.supplier.status.PageRouter;
import com.module.supplier.status.StaffStatusHelper;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主体
 */
public class HomeActivity extends BaseMVPActivity<HomeContract.HomeView, HomeModel, HomePresenter>
    implements ToolbarHost, BaseQuickAdapter.OnItemChildClickListener,
        NavigationView.OnNavigationItemSelectedListener, HomeContract.HomeView {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.msg_count)
    TextView msgCount;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.rv_module)
    RecyclerView moduleListView;
    @BindView(R.id.rv_sub_module)
    RecyclerView subModuleView;
    @BindView(R.id.navigation)
    NavigationView navigation;

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Its starting value of
     * 0 makes the first press always fall outside the 2000 ms window.
     */
    private long lastBackPressTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_home;
    }

    @Override
    protected void initViews() {
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.sup_nav_personal);
        StatusBarUtil.fitStatusBar(this, headImg);
        navigation.setNavigationItemSelectedListener(this);
        // Header view 0 is looked up again for each control. All four controls route to onClick,
        // which branches on the view id.
        navigation.getHeaderView(0)
            .findViewById(R.id.btn_switch_id)
            .setOnClickListener(this::onClick);
        navigation.getHeaderView(0)
            .findViewById(R.id.img_portrait)
            .setOnClickListener(this::onClick);
        navigation.getHeaderView(0)
            .findViewById(R.id.btn_edit_portrait)
            .setOnClickListener(this::onClick);
        navigation.getHeaderView(0)
            .findViewById(R.id.locate_text)
            .setOnClickListener(this::onClick);

        moduleListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        subModuleView.setLayoutManager(new GridLayoutManager(this, 4)); //一行4列

        // Paired with unregister in onDestroy. Without this call newImMsg never receives
        // StringEvent posts.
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
        // Adapters exist only after showModules and loadSubModules have run, so both are
        // null-checked. On resume, their items are rebound from the current data.
        if (moduleListView.getAdapter() != null) {
            moduleListView.getAdapter().notifyDataSetChanged();
        }
        if (subModuleView.getAdapter() != null) {
            subModuleView.getAdapter().notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newImMsg(StringEvent msgEvent){
        // The badge is shown with empty text, so it works as a dot rather than a count. The
        // "supChat" counter goes up only for events with non-empty text: events "a" and "" raise
        // it by one in total.
        msgCount.setText("");
        msgCount.setVisibility(View.VISIBLE);
        if (!Strings.isNullOrEmpty(msgEvent.text)){
            PreferenceUtils.putInt(HomeActivity.this,"supChat",PreferenceUtils.getInt(HomeActivity.this,"supChat")+1);
        }
    }

    /* 左侧导航处理 **************************************************************************************/

    // 处理toolbar左侧按钮事件
    @Override public boolean onSupportNavigateUp() {
        drawer.openDrawer(GravityCompat.START);
        // Returning true marks the up action as handled.
        return true;
    }

    //点击两次退出app
    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so back never exits while the drawer is open.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToastIfNotEmpty(this, "再次点击退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Every tracked activity is finished before this one, so the whole app closes.
            AppHelper.getInstance().finishAllActivities();
            finish();
        }
    }

    /**
     * Only nav_msg is bound by ButterKnife. The header controls reach this method through the
     * listeners set in initViews.
     */
    @OnClick(R.id.nav_msg)
    public void onClick(View view){
        int viewId = view.getId();
        if(viewId==R.id.nav_msg){
            // Hides the badge set by newImMsg. The stored "supChat" counter is left unchanged.
            msgCount.setVisibility(View.GONE);
            ActivityLauncher.startActivity(HomeActivity.this,MsgGroupActivity.class);
        }else if(viewId==R.id.btn_switch_id){
            presenter.onSwitchIdentityClick();
        }else if(viewId==R.id.locate_text){
            presenter.requestAreaPicker();
        }else if(viewId==R.id.btn_edit_portrait){//头像编辑

        }else if(viewId==R.id.img_portrait){//个人头像

        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {//导航栏侧面item事件
        int itemId = menuItem.getItemId();
        if(itemId==R.id.menu_wallet){
            ActivityLauncher.startActivity(HomeActivity.this,IncomeMonthActivity.class);
        }else if(itemId==R.id.menu_question){
            ActivityLauncher.startActivity(HomeActivity.this,QuestionActivity.class);
        }else if(itemId==R.id.menu_set){
            ActivityLauncher.startActivity(HomeActivity.this,SettingActivity.class);
        }
        return true;
    }

    @Override
    public void showUserInfo(String nickName, String avatarUrl, String verifyStatus) {
        // The portrait in the drawer, loaded at 71 dp and cropped to a circle.
        ImageView portraitImg = navigation.getHeaderView(0)
            .findViewById(R.id.img_portrait);
        GlideUtils.with(this)
            .load(avatarUrl)
            .override(DimenUtil.dp2px(this, 71))
            .transform(new CircleTransform())
            .into(portraitImg);
        ((TextView) navigation.getHeaderView(0)
            .findViewById(R.id.nickname)).setText(nickName);
        // The level view is always hidden.
        navigation.getHeaderView(0)
            .findViewById(R.id.user_level).setVisibility(View.GONE);
        ((TextView) navigation.getHeaderView(0)
            .findViewById(R.id.status_text))
            .setText(StaffStatusHelper.getStaffStatusText(verifyStatus));
    }

    @Override
    public void showModules(List<ModuleBean.ModuleItemBean> modules) {
        // Position 0 starts selected. The list must hold at least one module, because its first
        // entry's children fill the grid right away.
        ModuleAdapter adapter = new ModuleAdapter(modules,0);//首个item默认选中
        adapter.bindToRecyclerView(moduleListView); //绑定 adapter view
        // Only child-view clicks reach onItemChildClick; the adapter decides which child views
        // report them.
        adapter.setOnItemChildClickListener(this);
        // 展示第一个模块选中后的子模块
        loadSubModules(modules.get(0).children);
    }

    @Override
    public void showLocation(String content) {
        ((TextView) navigation.getHeaderView(0)
            .findViewById(R.id.locate_text)).setText(content);
    }

    @Override
    public void showAreaPicker(List<AppAreaBean> areas) {
        // The callback passes on only the first column's index. setSelectOptions(0) starts the
        // picker on the first area.
        OptionsPickerView<AppAreaBean> picker = new OptionsPickerBuilder(this,
            this::onAreaSelected)
            .setCancelColor(Color.parseColor("#727171"))
            .setSubmitColor(Color.parseColor("#727171"))
            .setSelectOptions(0)
            .build();
        // A single flat list is supplied, so option1 is an index into areas, which the presenter
        // reads from the same cached list.
        picker.setPicker(areas);
        picker.show();
    }

    private void onAreaSelected(int option1, int option2, int option3, View v) {
        presenter.onAreaSelected(option1);
    }

    @Override //点击父模块
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ModuleAdapter moduleAdapter = ((ModuleAdapter) adapter);
        // Tapping the module that is already selected returns early, so the grid is not reloaded.
        if(moduleAdapter.getSelectedPosition()==position){
            return;
        }
        moduleAdapter.setSelectedPosition(position);
        // children may be null; loadSubModules turns null into an empty list.
        List<ModuleBean.ModuleItemBean> itemBeans = moduleAdapter.getItem(position).children;
        loadSubModules(itemBeans);
    }

    //加载子模块
    public void loadSubModules(List<ModuleBean.ModuleItemBean> subModules) {
        // 后面点击就只是 replace data 了
        if (subModuleView.getAdapter() != null) {
            ((SubModuleAdapter) subModuleView.getAdapter())
                .replaceData(subModules == null ? Collections.emptyList() : subModules);
        } else {
            // The first call creates the adapter over a new ArrayList copy of the children. Later
            // calls take the replaceData branch, so the click listener is attached only once.
            SubModuleAdapter adapter = new SubModuleAdapter(new ArrayList<>(subModules == null ? Collections.emptyList() : subModules));
            adapter.bindToRecyclerView(subModuleView);
            adapter.setOnItemClickListener(this::onSubModuleClick);
        }
    }

    //点击子模块
    private void onSubModuleClick(BaseQuickAdapter adapter, View view, int position) {
        SubModuleAdapter subModuleAdapter = (SubModuleAdapter) adapter;
        ModuleBean.ModuleItemBean itemBean = subModuleAdapter.getItem(position);
        assert itemBean != null;
        try {
            // The target page is chosen from the item id. The id and module name go into the
            // bundle under the keys given.
            ActivityLauncher.startActivityWithBundle(
                this,
                PageRouter.getTargetClass(itemBean.id),
                BundleBuilder.of("id", "bundle_data", itemBean.id, itemBean.modName)
            );
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
