/*
 * Hosts one chat screen. The presenter calls openChat with a target id, title and group flag, and
 * the activity puts a group or personal chat fragment into chat_container and clears that target's
 * notification. Four customer entries start hidden and are toggled by setViewsVisible. Two of them
 * load data through the presenter and show it in popups anchored at the app bar; the other two
 * start activities by class name. Instance state goes through the presenter. finish destroys the
 * chat manager that matches the current fragment, then opens the splash link when no home activity
 * is alive.
 */
package com.module.common.mvp.chat.chat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.AppHelper;
import com.base.core.helper.ToastUtils;
import com.base.core.util.AndroidBug5497Workaround;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.google.common.base.Strings;
import com.module.common.R;
import com.module.common.bean.ChatStrBean;
import com.module.common.bean.CustomerInfoBean;
import com.module.common.mvp.chat.chat.group.GroupChatFragment;
import com.module.common.mvp.chat.chat.psersonal.PersonalChatFragment;
import com.module.common.popup.ChatStrPopup;
import com.module.common.popup.CustomerInfoPopup;
import com.tencent.qcloud.uikit.business.chat.c2c.model.C2CChatManager;
import com.tencent.qcloud.uikit.business.chat.group.model.GroupChatManager;

import java.util.List;

public class ChatActivity extends BaseMVPActivity<ChatContract.ChatView, ChatModel, ChatPresenter>
        implements ToolbarHost, ChatContract.ChatView {

    @BindView(R.id.appbar_layout)
    ConstraintLayout appBarLayout;

    @BindView(R.id.head_img)
    ImageView headImg;

    @BindView(R.id.chat_layout)
    ConstraintLayout chatLayout;

    @BindView(R.id.res_layout)
    ConstraintLayout resLayout;

    @BindView(R.id.order_layout)
    ConstraintLayout orderLayout;

    @BindView(R.id.cus_info_layout)
    ConstraintLayout cusInfoLayout;

    CustomerInfoPopup customerInfoPopup;

    ChatStrPopup chatStrPopup;

    NotificationManager notificationManager;

    /**
     * Set only by openChat. Its type decides which chat manager finish destroys; it stays null
     * when openChat rejected the id.
     */
    Fragment currentFragment = null;

    private String targetId;

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The presenter reads peer, title and group flag back from the bundle and calls openChat
        // again.
        presenter.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // saveState writes the peer, isGroup and title keys that restoreState reads back.
        presenter.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_chat;
    }

    @Override
    protected void initViews() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        AndroidBug5497Workaround.assistActivity(this);
        // Entries stay hidden unless the presenter, for the butler role only, gets true from the
        // follow check.
        setViewsVisible(false);
    }

    @OnClick(R.id.chat_layout)
    public void showChatStr() {
        presenter.loadChatStrs();
    }

    @OnClick(R.id.res_layout)
    public void gotoRes() {
        // The target activity is named by a string, so a rename there is not caught at compile
        // time.
        ActivityLauncher.startActivityByName(this, "com.module.customer.mvp.modules.ModulesActivity");
    }

    @OnClick(R.id.order_layout)
    public void gotoOrder() {
        ActivityLauncher.startActivityByName(this, "com.module.butler.mvp.order.create.type.OrderTypeActivity");
    }

    @OnClick(R.id.cus_info_layout)
    public void gotoCustomerInfo() {
        presenter.loadCustomerInfo();
    }

    @Override
    public void finish() {
        if (currentFragment instanceof GroupChatFragment) {
            // Only the manager that matches the open fragment's type is destroyed; if there is no
            // fragment, neither is.
            GroupChatManager.getInstance().destroyGroupChat();
        } else if (currentFragment instanceof PersonalChatFragment) {
            C2CChatManager.getInstance().destroyC2CChat();
        }
        super.finish();
        //没有任何主页存活时回到启动页
        if (!AppHelper.getInstance().hasActivity("com.module.butler.mvp.main.HomeActivity")
                && !AppHelper.getInstance().hasActivity("com.module.customer.mvp.main.HomeActivity")
                && !AppHelper.getInstance().hasActivity("com.module.supplier.mvp.main.HomeActivity")) {
            Intent intent = new Intent();
            // The intent has only a data URI and no component, so it opens whatever activity
            // declares this scheme and host.
            intent.setData(Uri.parse("client://butler.will.done/splash"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void openChat(String title, String targetId, boolean isGroup) {
        // When targetId is null or empty, the screen closes after a toast. finish still runs its
        // home-activity check, so the splash may open.
        if (Strings.isNullOrEmpty(targetId)) {
            ToastUtils.showToastIfNotEmpty(this, "目标Id不可用");
            finish();
            return;
        }
        this.targetId = targetId;
        // Falls back to the id as the title when the title is null or empty.
        if (!Strings.isNullOrEmpty(title)) {
            setTitle(title);
        } else {
            setTitle(targetId);
        }
        if (isGroup) {
            currentFragment = new GroupChatFragment();
        } else {
            currentFragment = new PersonalChatFragment();
        }
        // The fragment receives the target under the key "id".
        currentFragment.setArguments(BundleBuilder.of("id", targetId));
        // replace swaps out any fragment from an earlier openChat call, such as one from a new
        // intent or a restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.chat_container, currentFragment)
                .commit();

        // Cancels the notification whose id is the target's hashCode; it is cleared only if it was
        // posted under that same id.
        notificationManager.cancel(this.targetId.hashCode());
    }

    @Override
    public void setViewsVisible(boolean isVisible) {
        if (isVisible) {
            headImg.setImageResource(R.drawable.img_header_new_customer);
            ((ViewGroup.MarginLayoutParams)headImg.getLayoutParams()).bottomMargin =
                    DimenUtil.dp2px(this, 60);
            chatLayout.setVisibility(View.VISIBLE);
            resLayout.setVisibility(View.VISIBLE);
            orderLayout.setVisibility(View.VISIBLE);
            cusInfoLayout.setVisibility(View.VISIBLE);
        } else {
            headImg.setImageResource(R.mipmap.bg_toolbar);
            ((ViewGroup.MarginLayoutParams)headImg.getLayoutParams()).bottomMargin = 0;
            chatLayout.setVisibility(View.GONE);
            resLayout.setVisibility(View.GONE);
            orderLayout.setVisibility(View.GONE);
            cusInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCustomerInfo(CustomerInfoBean infoBean) {
        if (customerInfoPopup == null) {
            // Created once and then reused. Its remark callback forwards the edited text to the
            // presenter for saving.
            customerInfoPopup = new CustomerInfoPopup(this, remark -> saveRemark(remark));
        }
        customerInfoPopup.setInfo(infoBean);
        customerInfoPopup.show(appBarLayout);
    }

    private void saveRemark(String remark) {
        presenter.updateRemark(remark);
    }

    @Override
    public void showChatStrs(List<ChatStrBean> list) {
        if (chatStrPopup == null) {
            // Created once and then reused; each call only replaces the list before showing it.
            chatStrPopup = new ChatStrPopup(this);
        }
        chatStrPopup.setStrList(list);
        chatStrPopup.show(appBarLayout);
    }

    /**
     * Null until openChat accepts a non-empty id.
     */
    public String getTargetId() {
        return targetId;
    }
}
