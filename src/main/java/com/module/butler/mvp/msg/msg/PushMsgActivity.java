/*
 * Shows one page-based list of push messages and opens a detail screen when an item is tapped. The
 * screen sets up the list, then schedules a refresh, which makes the presenter load page one. The
 * presenter answers through showMsgList, which either replaces or appends rows and turns load-more
 * on or off from the model's page count. Pull-to-refresh and load-more both go back into the
 * presenter with a reset flag.
 */
package com.module.butler.mvp.msg.msg;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.base.core.decoration.divider.DividerDecoration;
import com.module.butler.R;
import com.module.butler.adapter.PushMsgAdapter;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity;
import com.module.butler.mvp.notification.detail.service.ServiceDetailActivity;
import com.module.butler.mvp.order.detail.OrderDetailActivity;
import com.module.common.bean.MsgBean;
import com.module.common.bean.PushExtra;

import java.util.List;

public class PushMsgActivity extends BaseMVPActivity<PushMsgContract.View2, PushMsgModel, PushMsgPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemClickListener, XRecyclerView.LoadingListener, PushMsgContract.View2 {

    /**
     * Bound by PushMsgActivity_ViewBinding, so it is only usable after binding and before unbind.
     */
    @BindView(R.id.rv_msg) XRecyclerView rvMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.act_msg_list;
    }

    @Override
    protected void initViews() {
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        rvMsg.setLoadingListener(this);
        // Load-more stays off until the first result reports that more pages exist.
        rvMsg.setLoadingMoreEnabled(false);// 无上滑加载更多

        rvMsg.addItemDecoration(DividerDecoration.builder(this)
                .orientation(DividerDecoration.VERTICAL)
                .drawable(R.drawable.divider_horizontal_gray)
                .size(2)
                .itemCount(this::getItemCount)
                .headerCount(1)
                .build());

        PushMsgAdapter adapter = new PushMsgAdapter(null);
        adapter.setExtraHeaderCount(1); // 一个HeaderView
        adapter.bindToRecyclerView(rvMsg);
        adapter.setOnItemClickListener(this);

        // Deferred by 100 ms so the refresh starts after the list is attached and laid out;
        // refresh() then calls onRefresh, which loads page one.
        rvMsg.postDelayed(this::refreshList, 100);// 进入页面后刷新一次消息列表
    }

    private int getItemCount() {
        return rvMsg.getItemCount();
    }

    private void refreshList() {
        rvMsg.refresh();
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    /**
     * Receives each result, or an empty list after a failure. For example, a load-more that
     * returns 10 rows while hasMore is false appends those rows and then disables any further
     * load-more.
     */
    @Override
    public void showMsgList(List<MsgBean.RecordBean> records, boolean isReset, boolean hasMore) {
        // 结果后处理
        PushMsgAdapter adapter = (PushMsgAdapter) rvMsg.getAdapter();
        if (isReset) {
            // A reset discards the old rows, so a refresh never duplicates earlier pages.
            adapter.replaceData(records);
        } else {
            adapter.addDataAndNotifyAll(records);
        }
        // Ends the list's loading state once the data is in place, passing isReset along.
        rvMsg.loadComplete(isReset);
        rvMsg.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets the model's page counter, so page 1 is fetched again.
        presenter.loadMsgList(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadMsgList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to RecordBean because the adapter holds only message records.
        MsgBean.RecordBean recordBean = (MsgBean.RecordBean) ((PushMsgAdapter) adapter).getItem(position);
        assert recordBean != null;

        PushExtra extra = recordBean.msgContent;
        // Messages with no extra or no type are not clickable targets and are ignored.
        if (extra == null || Strings.isNullOrEmpty(extra.type)) return;

        switch (extra.type) {
            case "ORDER":// 跳转到订单详情
                ActivityLauncher.startActivityWithBundle(this, OrderDetailActivity.class,
                        BundleBuilder.of("id", extra.content.orderId));
                break;
            case "PRODUCT":// 跳转到服务或标的详情
                // Only a content type of exactly "product" opens the service detail screen; any
                // other value, including null, opens the discount detail screen with the product
                // id.
                if ("product".equals(extra.content.type)) {
                    ActivityLauncher.startActivityWithBundle(this, ServiceDetailActivity.class,
                            BundleBuilder.of("id", "bundle_data", extra.content.productId, 1));
                } else {
                    ActivityLauncher.startActivityWithBundle(this, DiscountDetailActivity.class,
                            BundleBuilder.of("id", extra.content.productId));
                }
                break;
            // Unknown types do nothing.
            default: break;
        }
    }
}
