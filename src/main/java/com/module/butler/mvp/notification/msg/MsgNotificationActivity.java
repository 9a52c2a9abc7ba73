/*
 * Shows a pull-to-refresh list of platform notification records and turns clicks inside a row into
 * expand, collapse or open-link actions. initViews attaches a PlatformNotifyAdapter and then
 * starts a refresh. onRefresh and onLoadMore ask the presenter for the first or the next page. The
 * presenter answers through showRecords, which replaces or appends the records and enables
 * load-more only while more pages remain.
 */
package com.module.butler.mvp.notification.msg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.base.core.decoration.divider.DividerDecoration;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.common.adapter.PlatformNotifyAdapter;
import com.module.common.bean.PlatformNotifyBean;
import com.module.common.mvp.web.WebPageActivity;

import java.util.List;

/**
 * 消息提示
 */
public class MsgNotificationActivity
        extends BaseMVPActivity<MsgNotificationContract.View, MsgNotificationModel, MsgNotificationPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemChildClickListener, XRecyclerView.LoadingListener, MsgNotificationContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.but_act_notification_msg_list;
    }

    @BindView(R2.id.notification_list)
    XRecyclerView notificationListView;

    @Override
    protected void initViews() {
        notificationListView.setLayoutManager(new LinearLayoutManager(this));
        notificationListView.setLoadingListener(this);
        // Load-more stays off until the first showRecords call sets it from hasMore, so no
        // next-page request can come before the first page.
        notificationListView.setLoadingMoreEnabled(false);
        // The divider counts one header and one footer around the items and reads the item count
        // lazily through getListItemCount, so it follows later data changes.
        notificationListView.addItemDecoration(DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 3))
                .headerCount(1).itemCount(() -> MsgNotificationActivity.this.getListItemCount()).footerCount(1).build());
        PlatformNotifyAdapter adapter = new PlatformNotifyAdapter(null);
        // One extra header, matching the header count given to the divider.
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(notificationListView);
        adapter.setOnItemChildClickListener(this);
        // After a 100 ms delay, refresh() goes through the loading listener to onRefresh, which
        // loads the first page.
        notificationListView.postDelayed(() -> {
            MsgNotificationActivity.this.refreshList();
        }, 100);
    }

    private int getListItemCount() {
        return notificationListView.getItemCount();
    }

    private void refreshList() {
        notificationListView.refresh();
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showRecords(List<PlatformNotifyBean.RecordBean> records, boolean isRefresh, boolean hasMore) {
        // If no PlatformNotifyAdapter is attached, one is built around these records. Otherwise a
        // refresh replaces the data and a load-more appends to it, so page 2 follows page 1.
        if (!(notificationListView.getAdapter() instanceof PlatformNotifyAdapter)) {
            PlatformNotifyAdapter adapter = new PlatformNotifyAdapter(records);
            adapter.setExtraHeaderCount(1);
            adapter.bindToRecyclerView(notificationListView);
            adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {

            });
        } else {
            PlatformNotifyAdapter adapter = (PlatformNotifyAdapter) notificationListView.getAdapter();
            if (isRefresh) adapter.replaceData(records);
            else adapter.addDataAndNotifyAll(records);
        }
        // Ends the indicator that started this load, then allows load-more only if the model
        // reports pages beyond the current one.
        notificationListView.loadComplete(isRefresh);
        notificationListView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void onRefresh() {
        presenter.loadNotifications(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadNotifications(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PlatformNotifyAdapter adapter = (PlatformNotifyAdapter) baseQuickAdapter;
        PlatformNotifyBean.RecordBean item = adapter.getItem(i);
        assert item != null;

        if (view.getId() == R.id.title_layout) {
            // The clicked view's tag must hold the LinearLayout to show or this cast fails; the
            // hide_text branch relies on the same tag.
            final LinearLayout listLayout = (LinearLayout) view.getTag();
            listLayout.setVisibility(View.VISIBLE);

        } else if (view.getId() == R.id.hide_text) {
            final LinearLayout listLayout = (LinearLayout) view.getTag();
            listLayout.setVisibility(View.GONE);

        } else if (view.getId() == R.id.msg_link_text) {
            // Opens the item's addUrl with an empty title.
            WebPageActivity.start(this, "", item.addUrl);
        }
    }
}
