/*
 * Shows a paged order list for one order type, using the same refresh and load-more flow as the
 * notice list. The presenter sets the title, loads pages into showRecords, and calls
 * showEmptyState when a load fails. It also forwards status-change events to updateOrderStatus.
 * Tapping a row asks the presenter to open the detail screen for that order's id.
 */
package com.module.supplier.mvp.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util.DimenUtil;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;
import com.module.supplier.R2;
import com.module.supplier.adapter.OrderAdapter;
import com.module.supplier.bean.OrderBean;

import java.util.Collections;
import java.util.List;

/**
 * 订单列表
 */
public class OrderActivity extends BaseMVPActivity<OrderContract.View2, OrderModel, OrderPresenter>
        implements ToolbarHost, XRecyclerView.LoadingListener, OrderContract.View2 {

    /**
     * Filled by OrderActivity_ViewBinding and set back to null when the binding is cleared.
     */
    @BindView(R2.id.order_list) XRecyclerView orderListView;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_order_list;
    }

    @Override
    protected void initViews() {
        orderListView.setLayoutManager(new LinearLayoutManager(this));
        orderListView.setLoadingListener(this);
        // Stays off until showRecords reports that more pages exist.
        orderListView.setLoadingMoreEnabled(false);
        // The divider is told about one header and one footer. The item count is read from the
        // list each time.
        orderListView.addItemDecoration(DividerDecoration.builder(this)
                                                .size(DimenUtil.dp2px(this, 3))
                                                .headerCount(1)
                                                .itemCount(this::getListItemCount)
                                                .footerCount(1)
                                                .build());

        OrderAdapter adapter = new OrderAdapter(null);
        // The extra header count of 1 matches the headerCount(1) given to the divider.
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(orderListView);
        adapter.setOnItemClickListener(this::onItemClick);
        // refresh() calls onRefresh, which loads page 1. It is posted with a 100 ms delay.
        orderListView.postDelayed(this::refreshList, 100);
    }

    private int getListItemCount() {
        return orderListView.getItemCount();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's record; only its orderId is passed on to the presenter.
        OrderBean.RecordBean bean = ((OrderAdapter) adapter).getItem(position);
        assert bean != null;
        presenter.openOrderDetail(bean.orderId);
    }

    private void refreshList() {
        orderListView.refresh();
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showRecords(List<OrderBean.RecordBean> data, boolean refresh, boolean hasMore) {
        // The cast assumes the adapter bound in initViews is still attached.
        OrderAdapter adapter = (OrderAdapter) orderListView.getAdapter();
        assert adapter != null;
        if (refresh) {
            adapter.replaceData(data);
        } else {
            adapter.addDataAndNotifyAll(data);
        }
        orderListView.loadComplete(refresh);
        // Turns load-more off once the model's page index reaches its total page count.
        orderListView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void showEmptyState(boolean refresh) {
        // Ends the loading state on every failure. On a refresh the rows are also cleared. On a
        // load-more the loaded rows stay, and load-more is left as it was.
        orderListView.loadComplete(refresh);
        if (refresh) {
            OrderAdapter adapter = (OrderAdapter) orderListView.getAdapter();
            adapter.replaceData(Collections.emptyList());
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadOrderList(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadOrderList(false);
    }

    @Override
    public void updateOrderStatus(String orderId, int status, int orderType) {
        OrderAdapter adapter = (OrderAdapter) orderListView.getAdapter();
        assert adapter != null;
        // orderType comes from the presenter's model, so the adapter can match the event against
        // this list's type.
        adapter.updateOrderStatus(orderId, status, orderType);
    }
}
