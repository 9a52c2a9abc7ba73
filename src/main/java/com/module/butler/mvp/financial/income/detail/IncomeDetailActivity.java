/*
 * Shows a paged list of income records, grouped under date header rows, and opens an order's
 * detail screen when a child view of a record with an order id is tapped. initViews sets up the
 * list and adapter, then posts a refresh; the list reports it to onRefresh, which asks the
 * presenter for the first page, and scrolling to the end reaches onLoadMore for the next page. The
 * presenter answers through showRecords, which replaces or appends the adapter data. When
 * appending, it also updates the total on the header for a date that carries over from the
 * previous page. Load-more is enabled only while a response reports pages left.
 */
package com.module.butler.mvp.financial.income.detail;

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
import com.module.butler.R2;
import com.module.butler.adapter.IncomeDetailAdapter;
import com.module.butler.bean.IncomeDetailBean;
import com.module.butler.mvp.order.detail.OrderDetailActivity;

import java.util.List;

public class IncomeDetailActivity extends BaseMVPActivity<IncomeDetailContract.View, IncomeDetailModel, IncomeDetailPresenter> implements ToolbarHost,
        XRecyclerView.LoadingListener, IncomeDetailContract.View {

    @BindView(R2.id.income_detail_list)
    XRecyclerView incomeDetailListView;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_income_detail_list;
    }

    @Override
    protected void initViews() {

        incomeDetailListView.setLayoutManager(new LinearLayoutManager(this));
        incomeDetailListView.setLoadingListener(this);
        // Load-more starts off so no next-page request can fire before the first page arrives.
        // showRecords switches it on according to hasMoreData.
        incomeDetailListView.setLoadingMoreEnabled(false);

        // Draws dividers of size 1 between rows and after the last row, but none above the first
        // row.
        DividerDecoration itemDecoration = DividerDecoration.builder(this)
                .showFirstDivider(false)
                .showLastDivider(true)
                .size(1).build();
        incomeDetailListView.addItemDecoration(itemDecoration);


        IncomeDetailAdapter adapter = new IncomeDetailAdapter(null);
        // The adapter counts one extra header, and showRecords adds getTotalHeaderCount to data
        // indexes when it notifies a row change.
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(incomeDetailListView);
        // Taps on child views inside a row are routed to openOrderDetail with the row's adapter
        // position.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> openOrderDetail(quickAdapter, view, position));

        // The first load runs 100 ms after initViews returns, through the list's own refresh, so
        // the list shows its refresh state while the request runs.
        incomeDetailListView.postDelayed(this::refreshList, 100);
    }

    private void openOrderDetail(BaseQuickAdapter adapter, View view, int position) {
        IncomeDetailBean.RecordBean item = ((IncomeDetailAdapter) adapter).getItem(position);
        assert item != null;
        // Rows with a null or empty orderId do nothing. Otherwise the id is passed to the order
        // detail screen under the key "id".
        if (!Strings.isNullOrEmpty(item.orderId)) {
            ActivityLauncher.startActivityWithBundle(this, OrderDetailActivity.class,
                    BundleBuilder.create().putString("id", item.orderId).getBundle());
        }
    }

    private void refreshList() {
        incomeDetailListView.refresh();
    }

    @Override
    public void showRecords(List<IncomeDetailBean.RecordBean> records, boolean isRefresh, boolean hasMoreData, IncomeDetailBean.RecordBean currentHeader) {
        IncomeDetailAdapter adapter = (IncomeDetailAdapter) incomeDetailListView.getAdapter();
        assert adapter != null;

        if (isRefresh) {
            adapter.replaceData(records);
        } else {
            // The size is taken before appending, so the backward scan visits only rows from
            // earlier pages.
            int size = adapter.getData().size();
            adapter.addDataAndNotifyAll(records);
            if (currentHeader != null) {
                // Example: page one ends with a header for day D at 30. Page two starts with a day
                // D record of 20, so the model adds it to currentHeader, making 50. This loop
                // finds the header row for D, sets its money to 50 and redraws it at index
                // getTotalHeaderCount() + i.
                for (int i = size - 1; i >= 0; i--) {
                    IncomeDetailBean.RecordBean item = adapter.getItem(i);
                    assert item != null;
                    if (item.itemType == -1) { // 上一页最后一个日期组等于新加载页集合中第一个日期组
                        if (item.receiptsDate == currentHeader.receiptsDate) {
                            item.money = currentHeader.money;
                            adapter.notifyItemChanged(adapter.getTotalHeaderCount() + i);
                        }
                    }
                }
            }
        }


        // Ends the pending refresh or load-more state, then allows further loading only if the
        // model reported pages left.
        incomeDetailListView.loadComplete(isRefresh);
        incomeDetailListView.setLoadingMoreEnabled(hasMoreData);
    }

    @Override
    public void onRefresh() {
        // true makes the model reset its paging and date state and fetch page one.
        presenter.loadRecords(true);
    }

    @Override
    public void onLoadMore() {
        // false fetches the page after the last one that loaded successfully.
        presenter.loadRecords(false);
    }
}
