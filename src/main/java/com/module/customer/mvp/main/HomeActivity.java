/*
 * Drives the customer home screen: a drawer whose header shows profile, membership and location,
 * plus a horizontal module list, a message badge and an embedded chat pane. Profile data arrives
 * through the injected CustomerUserLiveData and badge updates arrive as EventBus StringEvents. The
 * presenter calls back through the HomeContract.HomeView methods to fill the list, header, area
 * picker and chat. Header taps, menu items, module clicks and area choices either start other
 * activities or go to the presenter. initViews registers the EventBus subscriber and onDestroy
 * unregisters it, so the two must stay paired.
 */
package com.module.customer.mvp.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.cache.UserSession;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.AppHelper;
import com.base.core.helper.FragmentTransactionUtils;
import com.base.core.helper.PreferenceUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util.AndroidBug5497Workaround;
import com.base.core.util.DateFormatUtils;
import com.base.core.util.DimenUtil;
import com.base.core.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.navigation.NavigationView;
import com.google.common.base.Strings;
import com.module.common.bean.AppAreaBean;
import com.module.common.eventbus.ConversationMessageEvent;
import com.module.common.eventbus.StringEvent;
import com.module.common.mvp.chat.chat.psersonal.PersonalChatFragment;
import com.module.common.mvp.question.list.QuestionActivity;
import com.module.customer.R;
import com.module.customer.adapter.ModuleAdapter;
import com.module.customer.bean.CustomerUserBean;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.livedata.CustomerUserLiveData;
import com.module.customer.mvp.butler.ButlerActivity;
import com.module.customer.mvp.msg.group.MsgGroupActivity;
import com.module.customer.mvp.order.OrderTypeActivity;
import com.module.customer.mvp.setting.normal.SettingActivity;
import com.module.customer.mvp.vip.VipActivity;
import com.module.customer.mvp.wallet.WalletActivity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.qcloud.uikit.business.chat.c2c.model.C2CChatManager;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户端首页
 */
public class HomeActivity extends BaseMVPActivity<HomeContract.HomeView, HomeModel, HomePresenter>
        implements
            ToolbarHost,
            BaseQuickAdapter.OnItemChildClickListener,
            NavigationView.OnNavigationItemSelectedListener,
            HomeContract.HomeView {
    /**
     * Observed in initViews with this activity as lifecycle owner; refreshProfile renders each
     * emitted bean.
     */
    @Inject
    CustomerUserLiveData customerUserLiveData;
    /**
     * Only its id is read here, so newImMsg can tell events carrying the current user's own id
     * apart.
     */
    @Inject
    UserSession userCache;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.msg_count)
    TextView msgCount;
    @BindView(R.id.head_img_layout)
    FrameLayout headImgLayout;
    @BindView(R.id.head_space)
    Space headSpace;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.rv_module)
    RecyclerView moduleListView;
    @BindView(R.id.navigation)
    NavigationView navigation;

    /**
     * Time of the last back press that showed the exit toast. It is zero until then, so the first
     * press always shows the toast.
     */
    private long lastBackPressTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_home;
    }

    @Override
    protected void initViews() {
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.cus_nav_personal);
        StatusBarUtil.fitStatusBar(this, headSpace);
        headImgLayout.setBackgroundResource(R.mipmap.cus_img_header_product);
        headImg.setVisibility(View.VISIBLE);
        headSpace.getLayoutParams().height = DimenUtil.dp2px(this, 95);
        navigation.setNavigationItemSelectedListener(this);
        // Header views are not part of the ButterKnife binding, so their clicks are wired here to
        // the same onClick that handles nav_msg.
        navigation.getHeaderView(0).findViewById(R.id.btn_switch_id).setOnClickListener(this::onClick);
        navigation.getHeaderView(0).findViewById(R.id.img_portrait).setOnClickListener(this::onClick);
        navigation.getHeaderView(0).findViewById(R.id.btn_edit_portrait).setOnClickListener(this::onClick);
        navigation.getHeaderView(0).findViewById(R.id.locate_text).setOnClickListener(this::onClick);
        AndroidBug5497Workaround.assistActivity(this);
        // Bound to this activity's lifecycle, so refreshProfile runs only while the activity is at
        // least started and stops once it is destroyed.
        customerUserLiveData.observe(this, this::onUserChanged);
        EventBus.getDefault().register(this);
    }

    private void onUserChanged(CustomerUserBean bean) {
        refreshProfile(bean);
    }

    @Override
    protected void onDestroy() {
        // The chat manager's current C2C chat is torn down before the base class's own teardown;
        // EventBus unregistration follows super.onDestroy().
        C2CChatManager.getInstance().destroyC2CChat();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter exists only after showModules has run, so an early resume may find none;
        // later resumes redraw the modules from the data they already hold.
        if (moduleListView.getAdapter() != null) {
            moduleListView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 接收新消息
     *
     * @param event 新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newImMsg(StringEvent event) {
        // The badge appears for any event whose text is empty or differs from the current user's
        // id. With id 42, text "42" changes nothing, text "7" shows the badge and adds one to the
        // stored "cusChat" count, and empty text shows the badge without counting.
        if (Strings.isNullOrEmpty(event.text)
            || !event.text.equals(String.valueOf(userCache.getId()))) {
            // The badge carries no number; only its visibility changes.
            msgCount.setText("");
            msgCount.setVisibility(View.VISIBLE);
            if (!Strings.isNullOrEmpty(event.text)) {
                PreferenceUtils.putInt(this, "cusChat",
                    PreferenceUtils.getInt(this, "cusChat") + 1);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up button opens the drawer instead of navigating up; returning true marks
        // it handled.
        drawer.openDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // With the drawer closed, exiting needs two presses within 2000 ms. After a toast at 9000
        // ms, a press at 10000 ms exits, while a press at 12000 ms shows the toast again and
        // restarts the window.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToastIfNotEmpty(this, "再次点击退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            AppHelper.getInstance().finishAllActivities();
            finish();
        }
    }

    @OnClick(R.id.nav_msg)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.nav_msg) {
            // 消息列表
            ActivityLauncher.startActivity(this, MsgGroupActivity.class);
            // Opening the message list hides the badge, but the stored "cusChat" count is not
            // reset here.
            msgCount.setVisibility(View.GONE);
        } else if (id == R.id.btn_switch_id) {
            // Logout and area loading go to the presenter, which answers through view callbacks
            // such as showAreaPicker.
            presenter.confirmLogout();
        } else if (id == R.id.btn_edit_portrait || id == R.id.img_portrait) {
            // 启动资料设置
            ActivityLauncher.startActivity(this, SettingActivity.class);
        } else if (id == R.id.locate_text) {
            presenter.loadAreaList();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every item returns true, so any selection counts as handled, including ids not listed
        // here.
        int id = item.getItemId();
        if (id == R.id.menu_butler) {
            // 启动管家
            ActivityLauncher.startActivity(this, ButlerActivity.class);
        } else if (id == R.id.menu_vip) {
            // 启动会员充值
            ActivityLauncher.startActivity(this, VipActivity.class);
        } else if (id == R.id.menu_wallet) {
            // 启动钱包
            ActivityLauncher.startActivity(this, WalletActivity.class);
        } else if (id == R.id.menu_order) {
            // 启动我的订单
            ActivityLauncher.startActivity(this, OrderTypeActivity.class);
        } else if (id == R.id.menu_problem) {
            // 常见问题列表
            ActivityLauncher.startActivity(this, QuestionActivity.class);
        } else if (id == R.id.menu_set) {
            // 设置参数
            ActivityLauncher.startActivity(this, SettingActivity.class);
        }
        return true;
    }

    @Override
    public void showUserInfo(String nickname, String avatar) {
        // The avatar is loaded as in refreshProfile: sized to 71 dp and cropped to a circle.
        ImageView imageView = navigation.getHeaderView(0).findViewById(R.id.img_portrait);
        GlideUtils.with(this)
            .load(avatar)
            .override(DimenUtil.dp2px(this, 71))
            .transform(new CircleTransform())
            .into(imageView);
        TextView textView = navigation.getHeaderView(0).findViewById(R.id.nickname);
        textView.setText(nickname);
    }

    @Override
    public void showModules(List<ModuleItemBean> list) {
        // Each call builds a new adapter and horizontal layout manager, replacing any earlier
        // list; onResume refreshes the adapter attached here.
        ModuleAdapter adapter = new ModuleAdapter(list);
        moduleListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // bindToRecyclerView attaches the adapter to the list, so no separate setAdapter call is
        // needed; child clicks then reach onItemChildClick.
        adapter.bindToRecyclerView(moduleListView);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void openChat(String id, boolean online) {
        // The chat fragment receives the peer id under "id" and replaces whatever is in
        // chat_container.
        PersonalChatFragment fragment = new PersonalChatFragment();
        Bundle bundle = BundleBuilder.of("id", id);
        fragment.setArguments(bundle);
        FragmentTransactionUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.chat_container);
        // The prompt is posted 500 ms later on the main thread through the drawer's handler, after
        // the fragment replacement has been requested.
        drawer.postDelayed(() -> sendWelcomeMessage(id, online), 500);
    }

    /**
     * 在本地会话中插入管家的欢迎或下线提示消息
     *
     * @param id     会话对方的 id
     * @param online 管家是否在线
     */
    private static void sendWelcomeMessage(String id, boolean online) {
        // The message is built locally and marked as imported with the peer as sender, so it shows
        // as coming from the other party. It is only posted on EventBus together with its
        // conversation and is not sent through the conversation here.
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, id);
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();

        if (online) {
            elem.setText("您好，我是您的私人管家，有什么可以为您效劳？");
        } else {
            elem.setText("您的管家已下线");
        }
        message.addElement(elem);
        TIMMessageExt timMessageExt = new TIMMessageExt(message);
        timMessageExt.convertToImportedMsg();
        timMessageExt.setSender(id);
        timMessageExt.setCustomInt(Integer.MAX_VALUE);
        // The timestamp is in seconds: the millisecond clock divided by 1000.
        timMessageExt.setTimestamp(System.currentTimeMillis() / 1000);
        EventBus.getDefault().post(new ConversationMessageEvent(message, conversation));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Called for every bean the live data emits. An empty or null memberEndTime hides the expiry
     * line. Otherwise the value, expected as yyyy-MM-dd HH:mm:ss, is cut to its yyyy-MM-dd part
     * and inserted into the cus_label_vip_date string.
     */
    public void refreshProfile(CustomerUserBean bean) {
        TextView vipDate = navigation.getHeaderView(0).findViewById(R.id.vip_date);
        if (TextUtils.isEmpty(bean.memberEndTime)) {
            vipDate.setVisibility(View.GONE);
        } else {
            vipDate.setVisibility(View.VISIBLE);
            vipDate.setText(getString(R.string.cus_label_vip_date, DateFormatUtils
                    .convertDateFormat(bean.memberEndTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
        }
        TextView userType = navigation.getHeaderView(0).findViewById(R.id.user_type);
        userType.setText(bean.memberLevelName);

        ImageView imageView = navigation.getHeaderView(0).findViewById(R.id.img_portrait);
        GlideUtils.with(this)
                .load(bean.avatar)
                .override(DimenUtil.dp2px(this, 71))
                .transform(new CircleTransform())
                .into(imageView);
        TextView textView = navigation.getHeaderView(0).findViewById(R.id.nickname);
        textView.setText(bean.nickName);
    }

    @Override
    public void showLocation(String location) {
        TextView locateText = navigation.getHeaderView(0).findViewById(R.id.locate_text);
        locateText.setText(location);
    }

    @Override
    public void showAreaPicker(List<AppAreaBean> areas) {
        // The picker starts on the first entry and reports the confirmed choice to onAreaSelected.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, this::onAreaSelected)
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0).build();
        pvOptions.setPicker(areas);
        pvOptions.show();
    }

    private void onAreaSelected(int option1, int option2, int option3, View v) {
        // Only the first-level index goes to the presenter; the second and third levels and the
        // view are ignored.
        presenter.selectArea(option1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because showModules is the only place this activity is set as an
        // adapter's child-click listener.
        ModuleItemBean item = ((ModuleAdapter) adapter).getItem(position);
        assert item != null;
        presenter.openModule(item);
    }
}
