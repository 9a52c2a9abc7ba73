/*
 * Shows orders split across five selectable tabs in a pull-to-refresh list, and leaves the loading
 * to OrderStatusPresenter. Tapping a tab selects it, stores its order-type code in the model
 * through the presenter, scrolls to the top and starts a refresh. The list's refresh and load-more
 * callbacks ask the presenter for the first or the next page, and the presenter answers through
 * showOrders. Status changes of single orders arrive at updateItem, and tapping a row asks the
 * presenter to open that order's detail screen.
 */
package com.module.supplier.mvp.order.status;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.decoration.divider.DividerDecoration;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;
import com.module.supplier.adapter.OrderAdapter;
import com.module.supplier.bean.OrderBean;

import java.util.List;

public class OrderStatusActivity extends
        BaseMVPActivity<OrderStatusContract.View2, OrderStatusModel, OrderStatusPresenter>
        implements ToolbarHost, XRecyclerView.LoadingListener, OrderStatusContract.View2 {

    @BindView(R.id.order0_layout)
    ConstraintLayout order0Layout;
    @BindView(R.id.order1_layout)
    ConstraintLayout order1Layout;
    @BindView(R.id.order2_layout)
    ConstraintLayout order2Layout;
    @BindView(R.id.order3_layout)
    ConstraintLayout order3Layout;
    @BindView(R.id.order4_layout)
    ConstraintLayout order4Layout;
    @BindView(R.id.order_list)
    XRecyclerView orderListView;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_order_list_status;
    }

    @Override
    protected void initViews() {
        orderListView.setLayoutManager(new LinearLayoutManager(this));
        orderListView.setLoadingListener(this);
        // Load-more stays off until a reply reports that more pages exist; showOrders switches it
        // on or off after every page.
        orderListView.setLoadingMoreEnabled(false);
        // The divider skips one header row, which matches the adapter's extra header count below.
        // It asks countItems for the live item count instead of a fixed number.
        orderListView.addItemDecoration(DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 3))
                .headerCount(1)
                .itemCount(this::countItems)
                .showLastDivider(true)
                .build());

        OrderAdapter adapter = new OrderAdapter(null);
        // One extra header is declared so adapter positions account for one header row in the
        // list, in line with headerCount(1) on the divider.
        adapter.setExtraHeaderCount(1);
        // The adapter is created without data, and showOrders and updateItem later fetch it back
        // with getAdapter and cast it. That only works because it is bound to the list here.
        adapter.bindToRecyclerView(orderListView);
        adapter.setOnItemClickListener(this::onItemClick);

        // Selecting the first tab at startup sets the initial order type and also triggers the
        // first load through the posted refresh.
        changePageId(order0Layout);
    }

    private int countItems() {
        return orderListView.getItemCount();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean.RecordBean item = ((OrderAdapter) adapter).getItem(position);
        // The assert is checked only when assertions are enabled; otherwise a null item fails on
        // the field read below.
        assert item != null;
        presenter.openDetail(item.orderId);
    }

    @OnClick({R.id.order0_layout, R.id.order1_layout, R.id.order2_layout, R.id.order3_layout, R.id.order4_layout})
    public void changePageId(View view) {
        // All five tabs are cleared first so that only the tapped one ends up selected. A view
        // that matches none of the ids leaves every tab unselected, but the list still scrolls and
        // refreshes.
        order0Layout.setSelected(false);
        order1Layout.setSelected(false);
        order2Layout.setSelected(false);
        order3Layout.setSelected(false);
        order4Layout.setSelected(false);

        if (view.getId() == R.id.order0_layout) {
            presenter.setOrderType(1079);
            order0Layout.setSelected(true);
        } else if (view.getId() == R.id.order1_layout) {
            presenter.setOrderType(1080);
            order1Layout.setSelected(true);
        } else if (view.getId() == R.id.order2_layout) {
            presenter.setOrderType(1081);
            order2Layout.setSelected(true);
        } else if (view.getId() == R.id.order3_layout) {
            presenter.setOrderType(1082);
            order3Layout.setSelected(true);
        } else if (view.getId() == R.id.order4_layout) {
            presenter.setOrderType(1083);
            order4Layout.setSelected(true);
        }

        orderListView.scrollToPosition(0);
        // The refresh is posted, so it runs on the UI thread after this click handling returns and
        // after the scroll to the top has been requested.
        orderListView.post(this::refreshList);
    }

    private void refreshList() {
        orderListView.refresh();
    }

    @Override
    public void showOrders(List<OrderBean.RecordBean> list, boolean isRefresh, boolean hasMore) {
        OrderAdapter adapter = (OrderAdapter) orderListView.getAdapter();
        assert adapter != null;

        // A refresh replaces the rows, while a load-more page is appended. For example, a second
        // page of 10 rows after a first page of 10 gives 20 rows.
        if (isRefresh) {
            adapter.replaceData(list);
        } else {
            adapter.addDataAndNotifyAll(list);
        }

        // Ends the list's loading state, with isRefresh telling a refresh apart from a load-more.
        // Load-more is then offered only while the model reports pages left.
        orderListView.loadComplete(isRefresh);
        orderListView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void onRefresh() {
        // Both pull-to-refresh and the posted refresh from changePageId arrive here, and they
        // restart paging from page 1.
        presenter.loadOrders(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadOrders(false);
    }

    @Override
    public void updateItem(String orderId, int newStatus, int orderType) {
        OrderAdapter adapter = (OrderAdapter) orderListView.getAdapter();
        assert adapter != null;
        // Forwards the order id, its new status and the current tab's order type to the adapter,
        // which decides what happens to the matching row.
        adapter.updateOrderStatus(orderId, newStatus, orderType);
    }

}
