/*
 * Shows a two-column grid of employee products that the user pulls to refresh and pages through,
 * and opens an order for the product that is tapped. The activity only forwards list events to the
 * presenter. onRefresh and onLoadMore call loadProducts with true or false. The presenter answers
 * through showProducts when a page arrives or through setRefreshing when the request fails.
 */
package com.module.supplier.mvp.employee.product;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util.DimenUtil;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.common.bean.EmployeeProductBean;
import com.module.supplier.R;
import com.module.supplier.R2;
import com.module.supplier.adapter.ProductChoiceAdapter;

import java.util.Collections;
import java.util.List;

public class ProductChoiceActivity
        extends BaseMVPActivity<ProductChoiceContract.ProductChoiceView,
                ProductChoiceModelImpl,
                ProductChoicePresenter>
        implements ToolbarHost,
        XRecyclerView.LoadingListener,
        ProductChoiceContract.ProductChoiceView {

    @BindView(R2.id.product_list)
    XRecyclerView productListView;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_product_choice_list;
    }

    @Override
    protected void initViews() {
        productListView.setLayoutManager(new GridLayoutManager(this, 2));
        productListView.setLoadingListener(this);
        // Load-more stays off until a page has come back, so the first request is always a
        // refresh; showProducts switches it on or off from hasMore.
        productListView.setLoadingMoreEnabled(false);
        productListView.addItemDecoration(DividerDecoration.builder(this).size(DimenUtil.dp2px(this, 12)).build());
        ProductChoiceAdapter adapter = new ProductChoiceAdapter(null);
        // Set before the adapter is bound to the list, so the adapter knows about the extra header
        // row from the start.
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(productListView);
        adapter.setOnItemClickListener(this::onProductItemClick);

        // start the first load once the list is laid out
        productListView.postDelayed(this::autoRefresh, 100L);
    }

    /**
     * Reads the record at the clicked adapter position and passes it to the presenter, which
     * starts the order screen for it.
     */
    private void onProductItemClick(BaseQuickAdapter adapter, View view, int position) {
        EmployeeProductBean.RecordBean recordBean = ((ProductChoiceAdapter) adapter).getItem(position);
        assert recordBean != null;
        presenter.openApplyOrder(recordBean);
    }

    private void autoRefresh() {
        productListView.refresh();
    }

    @Override
    public void showProducts(List<EmployeeProductBean.RecordBean> products, boolean isRefresh, boolean hasMore) {
        ProductChoiceAdapter adapter = (ProductChoiceAdapter) productListView.getAdapter();
        assert adapter != null;
        if (isRefresh) {
            adapter.replaceData(products);
        } else {
            adapter.addDataAndNotifyAll(products);
        }
        productListView.loadComplete(isRefresh);
        productListView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        productListView.loadComplete(isRefresh);
        if (isRefresh) {
            ProductChoiceAdapter adapter = (ProductChoiceAdapter) productListView.getAdapter();
            adapter.replaceData(Collections.emptyList());
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadProducts(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadProducts(false);
    }
}
