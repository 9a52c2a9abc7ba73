/*
 * Shows a searchable, pull-to-refresh customer list whose rows carry delete and apply buttons. The
 * delayed first refresh, pull-down, load-more and typed searches all call the presenter's
 * loadCustomers with a refresh flag and the search text, and results come back through
 * showCustomers. A delete tap asks the presenter to remove the row, which calls back removeItem
 * with the same position. An apply tap opens the club application screen.
 */
package com.module.butler.mvp.customer.club;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.base.core.decoration.divider.DividerDecoration;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.adapter.CustomerClubAdapter;
import com.module.butler.bean.CustomerClubBean;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;

import java.util.List;

/**
 * 客户俱乐部
 */
public class CustomerClubActivity extends BaseMVPActivity<CustomerClubContract.View2, CustomerClubModel, CustomerClubPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemChildClickListener, XRecyclerView.LoadingListener, CustomerClubContract.View2 {

    @BindView(R2.id.search_edit)
    EditText searchEdit;
    @BindView(R2.id.rv_customer)
    XRecyclerView customerListView;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_new_customer_list;
    }

    @Override
    protected void initViews() {
        customerListView.setLayoutManager(new LinearLayoutManager(this));
        customerListView.setLoadingListener(this);
        // Load-more stays off until showCustomers reports more pages.
        customerListView.setLoadingMoreEnabled(false);
        // Puts 2 dp dividers around the items and skips one leading row, matching the adapter's
        // extra header count.
        customerListView.addItemDecoration(DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 2))
                .color(0)
                .type(DividerDecoration.TYPE_AROUND)
                .itemCount(this::getListItemCount)
                .headerCount(1)
                .build());
        CustomerClubAdapter customerAdapter = new CustomerClubAdapter(null);
        customerAdapter.setExtraHeaderCount(1);
        customerAdapter.bindToRecyclerView(customerListView);
        customerAdapter.setOnItemChildClickListener(this);
        // The first load is posted after 100 ms through refresh, which shows the pull-down
        // indicator and issues the request via onRefresh.
        customerListView.postDelayed(this::refreshList, 100);

        // Each text change reloads page one with the new keyword.
        searchEdit.addTextChangedListener(new DelayedTextWatcher(this::search));
    }

    private int getListItemCount() {
        return customerListView.getItemCount();
    }

    private void refreshList() {
        customerListView.refresh();
    }

    private void search(String keyword) {
        presenter.loadCustomers(true, keyword);
    }

    @Override
    public void showCustomers(List<CustomerClubBean.RecordBean> list, boolean isRefresh, boolean hasMore) {
        CustomerClubAdapter adapter = (CustomerClubAdapter) customerListView.getAdapter();
        assert adapter != null;
        // A refresh replaces the rows, otherwise they are appended; loadComplete ends the matching
        // indicator and hasMore turns load-more on or off.
        if (isRefresh) {
            adapter.replaceData(list);
        } else {
            adapter.addDataAndNotifyAll(list);
        }
        customerListView.loadComplete(isRefresh);
        customerListView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void removeItem(int position) {
        CustomerClubAdapter adapter = (CustomerClubAdapter) customerListView.getAdapter();
        assert adapter != null;
        // The position is the adapter position first passed to onItemChildClick.
        adapter.remove(position);
    }

    @Override
    public void onRefresh() {
        // Pull-down reloads page one with the current search text.
        presenter.loadCustomers(true, Strings.nullToEmpty(searchEdit.getText().toString()));
    }

    @Override
    public void onLoadMore() {
        presenter.loadCustomers(false, Strings.nullToEmpty(searchEdit.getText().toString()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the two button ids react; taps on other child views do nothing.
        if (view.getId() == R.id.btn_delete) {
            presenter.deleteCustomer(((CustomerClubAdapter) adapter).getItem(position), position);
        } else if (view.getId() == R.id.btn_apply) {
            ActivityLauncher.startActivity(this, ApplyClubActivity.class);
        }
    }
}
