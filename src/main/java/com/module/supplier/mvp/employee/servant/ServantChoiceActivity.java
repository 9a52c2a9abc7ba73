/*
 * Shows a two-column grid of servants that the user pulls to refresh and pages through, and opens
 * an order for the servant that is tapped. The activity is its own item-click listener and loading
 * listener. onRefresh and onLoadMore call loadServants with true or false. The presenter answers
 * through showServants when a page arrives or through setRefreshing when the request fails. It
 * uses the same layout and view id as the product picker.
 */
package com.module.supplier.mvp.employee.servant;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util.DimenUtil;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.common.bean.ServantBean;
import com.module.supplier.R;
import com.module.supplier.R2;
import com.module.supplier.adapter.ServantChoiceAdapter;

import java.util.Collections;
import java.util.List;

public class ServantChoiceActivity
        extends BaseMVPActivity<ServantChoiceContract.ServantChoiceView,
                    ServantChoiceModelImpl,
                    ServantChoicePresenter>
        implements ToolbarHost,
        BaseQuickAdapter.OnItemClickListener,
        XRecyclerView.LoadingListener,
        ServantChoiceContract.ServantChoiceView {

    @BindView(R2.id.product_list)
    XRecyclerView servantListView;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_product_choice_list;
    }

    @Override
    protected void initViews() {
        servantListView.setLayoutManager(new GridLayoutManager(this, 2));
        servantListView.setLoadingListener(this);
        // Load-more stays off until a page has come back, so the first request is always a
        // refresh; showServants sets it from hasMore afterwards.
        servantListView.setLoadingMoreEnabled(false);
        servantListView.addItemDecoration(DividerDecoration.builder(this).size(DimenUtil.dp2px(this, 12)).build());
        ServantChoiceAdapter servantAdapter = new ServantChoiceAdapter(null);
        // Set before the adapter is bound to the list, so the adapter knows about the extra header
        // row from the start.
        servantAdapter.setExtraHeaderCount(1);
        servantAdapter.bindToRecyclerView(servantListView);
        servantAdapter.setOnItemClickListener(this);

        // start the first load once the list is laid out
        servantListView.postDelayed(this::autoRefresh, 100L);
    }

    private void autoRefresh() {
        servantListView.refresh();
    }

    @Override
    public void showServants(List<ServantBean.RecordBean> servantData, boolean isRefresh, boolean hasMore) {
        ServantChoiceAdapter adapter = (ServantChoiceAdapter) servantListView.getAdapter();
        if (isRefresh) {
            adapter.replaceData(servantData);
        } else {
            adapter.addDataAndNotifyAll(servantData);
        }
        servantListView.loadComplete(isRefresh);
        servantListView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        servantListView.loadComplete(isRefresh);
        if (isRefresh) {
            ServantChoiceAdapter adapter = (ServantChoiceAdapter) servantListView.getAdapter();
            adapter.replaceData(Collections.emptyList());
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadServants(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadServants(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ServantBean.RecordBean recordBean = ((ServantChoiceAdapter) adapter).getItem(position);
        assert recordBean != null;
        presenter.openApplyOrder(recordBean);
    }
}
