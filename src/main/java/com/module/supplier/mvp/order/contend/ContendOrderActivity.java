/*
 * Shows the orders that are open for grabbing and lets the user open or grab one. On start it
 * triggers a pull refresh, which makes the presenter begin polling, and each poll result replaces
 * the whole list through showOrders. Tapping a row opens its detail screen, tapping a child view
 * in a row asks the presenter to grab that order, and rows leave the list only through
 * removeOrder.
 */
package com.module.supplier.mvp.order.contend;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.decoration.divider.DividerDecoration;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;
import com.module.supplier.adapter.ContendOrderAdapter;
import com.module.supplier.bean.OrderBean;
import com.module.supplier.mvp.order.detail.OrderDetailActivity;

import java.util.Collections;
import java.util.List;

public class ContendOrderActivity extends BaseMVPActivity<ContendOrderContract.View2, ContendOrderModel, ContendOrderPresenter> implements ToolbarHost, XRecyclerView.LoadingListener, ContendOrderContract.View2 {
    @BindView(R.id.order_list)
    XRecyclerView orderListView;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_order_list;
    }

    @Override
    protected void initViews() {
        orderListView.setLayoutManager(new LinearLayoutManager(this));
        orderListView.setLoadingListener(this);
        // Load-more is turned off, so scrolling never starts paging; new rows arrive only through
        // the presenter's poll.
        orderListView.setLoadingMoreEnabled(false);
        // Draws a 3 dp divider between rows; itemCount reads the list's live count, and
        // headerCount 1 matches the adapter's one extra header.
        orderListView.addItemDecoration(DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 3))
                .type(DividerDecoration.TYPE_BETWEEN)
                .itemCount(this::getOrderCount)
                .headerCount(1)
                .build());

        ContendOrderAdapter adapter = new ContendOrderAdapter(null);
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(orderListView);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // Runs refresh() 100 ms later; XRecyclerView then calls onRefresh, which starts the
        // presenter's poll.
        orderListView.postDelayed(this::refresh, 100);
    }

    private int getOrderCount() {
        return orderListView.getItemCount();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean.RecordBean item = ((ContendOrderAdapter) adapter).getItem(position);
        assert item != null;

        // Launches the detail screen with a bundle built from the keys "id" and "bundle_data" and
        // the values item.orderId and 2.
        ActivityLauncher.startActivityWithBundle(this, OrderDetailActivity.class,
                BundleBuilder.of("id", "bundle_data", item.orderId, 2)
        );
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean.RecordBean item = ((ContendOrderAdapter) adapter).getItem(position);
        assert item != null;

        // The row is not removed here; it goes only when the presenter calls removeOrder after the
        // grab completes.
        presenter.grabOrder(item.orderId);
    }

    private void refresh() {
        orderListView.refresh();
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showOrders(List<OrderBean.RecordBean> orders) {
        ContendOrderAdapter adapter = (ContendOrderAdapter) orderListView.getAdapter();
        assert adapter != null;
        // A null list from the presenter becomes an empty one, so the adapter always gets a list
        // and the screen shows no rows.
        adapter.replaceData(orders == null ? Collections.emptyList() : orders);
        orderListView.refreshComplete();
        // Pull-to-refresh is switched off after the first result; later updates come only from the
        // 5-second poll, which keeps calling this method.
        orderListView.setPullRefreshEnabled(false);
    }

    @Override
    public void onRefresh() {
        presenter.loadOrders();
    }

    @Override
    public void onLoadMore() {
        // Does the same as onRefresh: loadOrders restarts the poll and disposes the one already
        // running.
        presenter.loadOrders();
    }

    /**
     * Removes the given order's row. It runs after a grab completes and on
     * order status events.
     */
    @Override
    public void removeOrder(String orderId) {
        ContendOrderAdapter adapter = (ContendOrderAdapter) orderListView.getAdapter();
        assert adapter != null;
        adapter.removeOrder(orderId);
    }
}
