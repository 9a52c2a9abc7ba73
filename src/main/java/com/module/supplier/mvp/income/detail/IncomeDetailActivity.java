/*
 * Shows the supplier's income records as a date-grouped list with pull-to-refresh and paged
 * load-more. The list's loading callbacks ask the presenter for the first or the next page. The
 * presenter answers through showRecords. That method either replaces the adapter data, or appends
 * to it and updates the money of an earlier date header. Tapping a row that has an orderId opens
 * the order detail screen.
 */
package com.module.supplier.mvp.income.detail;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.decoration.divider.DividerDecoration;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;
import com.module.supplier.adapter.IncomeDetailAdapter;
import com.module.supplier.bean.IncomeDetailBean;
import com.module.supplier.mvp.order.detail.OrderDetailActivity;

import java.util.List;

/**
 * 收入明细
 */
public class IncomeDetailActivity extends BaseMVPActivity<IncomeDetailContract.IncomeDetailView,
        IncomeDetailModelImpl, IncomeDetailPresenter>
        implements ToolbarHost, XRecyclerView.LoadingListener, IncomeDetailContract.IncomeDetailView {
    @BindView(R.id.income_detail_list)
    XRecyclerView incomeDetailListView;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_income_detail_list;
    }

    @Override
    protected void initViews() {
        incomeDetailListView.setLayoutManager(new LinearLayoutManager(this));
        incomeDetailListView.setLoadingListener(this);
        // Load-more starts off and is turned on only by showRecords when the model reports more
        // pages, so no next-page request can fire before the first page arrives.
        incomeDetailListView.setLoadingMoreEnabled(false);
        incomeDetailListView.addItemDecoration(DividerDecoration.builder(this)
                .color(Color.WHITE)
                .showFirstDivider(false)
                .showLastDivider(true)
                .size(1)
                .build());
        // The adapter starts with no data and is attached to the list here; later methods get it
        // back through getAdapter and a cast.
        final IncomeDetailAdapter adapter = new IncomeDetailAdapter(null);
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(incomeDetailListView);
        adapter.setOnItemClickListener(this::onItemClick);

        // Starts the first load after 100 ms by running the list's refresh, which reaches
        // onRefresh through the loading listener set above.
        incomeDetailListView.postDelayed(this::refreshList, 100L);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final IncomeDetailBean.RecordBean recordBean = ((IncomeDetailAdapter) adapter).getItem(position);
        // Rows without an orderId are ignored; the date headers the model builds are never given
        // one.
        if (recordBean != null && !Strings.isNullOrEmpty(recordBean.orderId)) {
            // 进入订单详情页
            ActivityLauncher.startActivityWithBundle(this, OrderDetailActivity.class,
                    BundleBuilder.of("id", "bundle_data", recordBean.orderId, 0));
        }
    }

    private void refreshList() {
        incomeDetailListView.refresh();
    }

    @Override
    public void showRecords(List<IncomeDetailBean.RecordBean> data, boolean refresh, boolean hasMore,
                            IncomeDetailBean.RecordBean dateHeader) {
        final IncomeDetailAdapter adapter = (IncomeDetailAdapter) incomeDetailListView.getAdapter();
        assert adapter != null;
        if (refresh) { // 刷新
            adapter.replaceData(data);
        }
        else {
            // Size before appending, so the scan below covers only rows already shown; with 12 old
            // rows it checks indexes 11 down to 0.
            int lastHeaderIndex = adapter.getData().size();
            adapter.addDataAndNotifyAll(data);

            if (dateHeader != null) { // 有需要更新的日期Header
                int i = lastHeaderIndex - 1;
                while (i >= 0) {
                    final IncomeDetailBean.RecordBean oldHeader = adapter.getItem(i);
                    assert oldHeader != null;
                    // A row matches only if it is a header (itemType -1) with exactly the same
                    // receiptsDate value; the scan does not stop at a match, so each such row gets
                    // the new total.
                    if (oldHeader.itemType == -1 && oldHeader.receiptsDate == dateHeader.receiptsDate) { // 同一天
                        oldHeader.money = dateHeader.money;
                        // The data index is shifted by getTotalHeaderCount so that it addresses
                        // the recycler position.
                        adapter.notifyItemChanged(i + adapter.getTotalHeaderCount()); // 更新日期Header的收入金额
                    }
                    i--;
                }
            }
        }

        incomeDetailListView.loadComplete(refresh);
        incomeDetailListView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void onRefresh() {
        presenter.loadRecords(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadRecords(false);
    }
}
