/*
 * Shows push messages in a pull-to-refresh list and opens a detail screen when one is tapped. The
 * presenter loads pages through the model and returns each one through showMsgList. On a refresh
 * the page replaces the adapter's rows; otherwise it is appended. Load-more is then switched on or
 * off according to whether more pages remain. Load-more starts disabled, and the first refresh is
 * posted 100 ms after the views are set up.
 */
package com.module.supplier.mvp.msg.msg;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.common.bean.MsgBean;
import com.module.common.bean.PushExtra;
import com.module.supplier.R;
import com.module.supplier.adapter.PushMsgAdapter;
import com.module.supplier.mvp.order.detail.OrderDetailActivity;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity;
import com.module.supplier.mvp.product.detail.service.ServiceDetailActivity;

import java.util.List;

/**
 * 推送消息
 */
public class PushMsgActivity extends BaseMVPActivity<PushMsgContract.View2, PushMsgModel, PushMsgPresenter> implements ToolbarHost, BaseQuickAdapter.OnItemClickListener, XRecyclerView.LoadingListener, PushMsgContract.View2 {


    /**
     * Filled by PushMsgActivity_ViewBinding from R.id.rv_msg and set back to null by its unbind.
     */
    @BindView(R.id.rv_msg)
    XRecyclerView rvMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.act_msg_list;
    }

    @Override
    protected void initViews() {
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        rvMsg.setLoadingListener(this);
        // Stays off until showMsgList hears from the model that another page exists.
        rvMsg.setLoadingMoreEnabled(false);

        // The divider reads the item count through getMsgCount each time, so it follows the list
        // as it grows; headerCount(1) matches the single extra header set on the adapter below.
        rvMsg.addItemDecoration(DividerDecoration.builder(this)
                .orientation(DividerDecoration.VERTICAL)
                .drawable(R.drawable.divider_horizontal_gray)
                .size(2)
                .itemCount(this::getMsgCount)
                .headerCount(1)
                .build());

        // Starts with no data; bindToRecyclerView attaches it to rvMsg, which is how showMsgList
        // and onItemClick get it back later.
        final PushMsgAdapter adapter = new PushMsgAdapter(null);
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(rvMsg);
        adapter.setOnItemClickListener(this);

        // Posts the first refresh to run 100 ms later; the refresh reaches onRefresh through the
        // loading listener, which asks for page one.
        rvMsg.postDelayed(this::refreshList, 100);
    }

    private int getMsgCount() {
        return rvMsg.getItemCount();
    }

    private void refreshList() {
        rvMsg.refresh();
    }


    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showMsgList(List<MsgBean.RecordBean> data, boolean isRefresh, boolean hasMore) {
        final PushMsgAdapter adapter = (PushMsgAdapter) rvMsg.getAdapter();
        if (isRefresh) {
            adapter.replaceData(data);
        } else {
            adapter.addDataAndNotifyAll(data);
        }

        rvMsg.loadComplete(isRefresh);
        rvMsg.setLoadingMoreEnabled(hasMore);
    }


    @Override
    public void onRefresh() {
        // True makes the model reset its page counter and fetch page one.
        presenter.loadData(true);
    }

    @Override
    public void onLoadMore() {
        // False makes the model fetch the page after the last one it loaded.
        presenter.loadData(false);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final MsgBean.RecordBean item = ((PushMsgAdapter) adapter).getItem(position);
        assert item != null;
        final PushExtra msgContent = item .msgContent;
        if (msgContent != null && !Strings.isNullOrEmpty(msgContent.type)) {

            switch (msgContent.type) {
                // The order id goes under "id" and the order kind under "bundle_data". grabOrder
                // is checked first, so an order flagged as both grab and invitation is sent as 2.
                case "ORDER":
                    // 订单类型：抢单为2，邀请单为1，其他为0
                    ActivityLauncher.startActivityWithBundle(this, OrderDetailActivity.class,
                            BundleBuilder.of("id", "bundle_data", msgContent.content.orderId,
                                    msgContent.content.grabOrder ? 2 :
                                            msgContent.content.invitationOrder ? 1 : 0));
                    break;

                case "PRODUCT":
                    // A content type of "product" opens the service detail with the id and 1; any
                    // other content type opens the discount detail with only the id.
                    if("product".equals(msgContent.content.type)) {
                        ActivityLauncher.startActivityWithBundle(this, ServiceDetailActivity.class,
                                BundleBuilder.of("id", "bundle_data", msgContent.content.productId, 1));
                    } else {
                        ActivityLauncher.startActivityWithBundle(this, DiscountDetailActivity.class,
                                BundleBuilder.of("id", msgContent.content.productId));
                    }
                    break;
            }

        }

    }
}
