/*
 * Shows a paged list of orders and an optional step-description panel, as the view side of an MVP
 * setup with OrderPresenter and OrderModelImpl. initViews wires the XRecyclerView and its adapter,
 * then schedules a first refresh. Pull-to-refresh and load-more callbacks call
 * presenter.loadOrders with reset true or false. The presenter answers through showStepDesc,
 * showOrders, finishRefresh and updateItemStatus. Load-more stays off until a successful page
 * reports that more pages exist.
 */
package com.module.butler.mvp.order;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.base.core.decoration.divider.DividerDecoration;
import com.module.butler.R;
import com.module.butler.adapter.OrderAdapter;
import com.module.butler.bean.OrderBean;
import com.module.butler.mvp.order.detail.OrderDetailActivity;

import java.util.Collections;
import java.util.List;

public class OrderActivity extends BaseMVPActivity<OrderContract.View2, OrderModelImpl, OrderPresenter> implements ToolbarHost, XRecyclerView.LoadingListener, OrderContract.View2 {

    /**
     * Panel holding the two description texts; it is hidden entirely when the presenter passes
     * showDescLayout false.
     */
    @BindView(R.id.desc_layout)
    ConstraintLayout descLayout;
    @BindView(R.id.step_desc_text)
    TextView stepDescText;
    @BindView(R.id.step_operate_desc_text)
    TextView stepOperateDescText;

    @BindView(R.id.order_list)
    XRecyclerView orderListView;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_order_list;
    }

    @Override
    protected void initViews() {

        //order list
        orderListView.setLayoutManager(new LinearLayoutManager(this));
        orderListView.setLoadingListener(this);
        // Kept off until showOrders learns from the model that further pages exist, so no
        // load-more can fire before the first page arrives.
        orderListView.setLoadingMoreEnabled(false);
        // Dividers are 3 dp, and the decoration is given one header, one footer and an item count
        // that is read from the list each time it is needed.
        orderListView.addItemDecoration(DividerDecoration
                                                .builder(this)
                                                .size(DimenUtil.dp2px(this, 3))
                                                .headerCount(1)
                                                .itemCount(this::getListItemCount)
                                                .footerCount(1)
                                                .build());

        OrderAdapter adapter = new OrderAdapter(null);
        // Declares one header ahead of the adapter's rows, the same count given to the divider.
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(orderListView);
        // Opens the detail screen for the tapped order, passing its orderId under the key "id".
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            OrderBean.RecordBean item = ((OrderAdapter) clickedAdapter).getItem(position);

            assert item != null;
            ActivityLauncher.startActivityWithBundle(this, OrderDetailActivity.class, BundleBuilder.of("id", item.orderId));
        });

        // The first load is posted 100 ms later instead of running here; refresh reports back
        // through onRefresh, which asks the presenter for page one.
        orderListView.postDelayed(this::refreshList, 100);
    }


    private int getListItemCount() {
        return orderListView.getItemCount();
    }

    private void refreshList() {
        orderListView.refresh();
    }

    @Override
    public void showStepDesc(String title, boolean showDescLayout, String stepDesc, String operateDesc) {

        setTitle(title);

        descLayout.setVisibility(showDescLayout ? View.VISIBLE : View.GONE);
        if (showDescLayout) {

            stepDescText.setText(stepDesc);
            stepOperateDescText.setText(operateDesc);
        }

    }

    @Override
    public void showOrders(List<OrderBean.RecordBean> items, boolean reset, boolean hasMore) {
        // When reset is true (a refresh), the new page replaces the list; when it is false, the
        // page is appended below the rows already shown.
        OrderAdapter adapter = (OrderAdapter) orderListView.getAdapter();
        assert adapter != null;
        if (reset) {
            adapter.replaceData(items);
        } else {
            adapter.addDataAndNotifyAll(items);
        }
        // Ends the matching loading indicator, then enables load-more only while pages remain:
        // page 2 of 3 keeps it on, and page 3 of 3 turns it off.
        orderListView.loadComplete(reset);
        orderListView.setLoadingMoreEnabled(hasMore);
    }

    /**
     * Called after a failed load: a failed refresh also empties the list, while a failed load-more
     * keeps the rows already shown.
     */
    @Override
    public void finishRefresh(boolean isRefresh) {
        orderListView.loadComplete(isRefresh);
        if (isRefresh) {
            ((OrderAdapter) orderListView.getAdapter()).replaceData(Collections.emptyList());
        }
    }

    /**
     * Both callbacks come from the XRecyclerView, which has this activity as its loading listener
     * from initViews.
     */
    @Override
    public void onRefresh() {
        presenter.loadOrders(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadOrders(false);
    }

    /**
     * Forwarded from an order status event; the adapter receives the current list type along with
     * the new status.
     */
    @Override
    public void updateItemStatus(String orderId, int newStatus, int listType) {
        OrderAdapter adapter = (OrderAdapter) orderListView.getAdapter();
        assert adapter != null;
        adapter.updateOrderStatus(orderId, newStatus, listType);
    }
}
