/*
 * Screen that lists service records for the module item passed in its intent. It has a header
 * area, an optional horizontal strip of sub-modules, a search box and a pull-to-refresh list.
 * initViews sets up the views, and after that the presenter calls back showModules, selectModule
 * and showRecords through the ServiceView contract. Choosing a sub-module, typing a keyword,
 * pulling to refresh or reaching the end of the list all ask the presenter for the first or next
 * page, using the current search text. Both adapters are held by their RecyclerViews rather than
 * by fields, so later code reads them back through getAdapter().
 */
package com.module.customer.mvp.service.list;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.cache.UserSession;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.util.DimenUtil;
import com.base.core.util.StatusBarUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.adapter.ModuleAdapter;
import com.module.customer.adapter.ProductAdapter;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.bean.ServiceBean;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.service.detail.ServiceDetailActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The activity is its own presenter view, its own item click handler for the product list and its
 * own refresh and load-more listener for XRecyclerView.
 */
public class ServiceActivity extends BaseMVPActivity<ServiceContract.ServiceView, ServiceDataModel, ServicePresenter> implements ToolbarHost, BaseQuickAdapter.OnItemClickListener, XRecyclerView.LoadingListener, ServiceContract.ServiceView {

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_product_list;
    }

    @BindView(R2.id.head_img_layout) FrameLayout headImgLayout;
    @BindView(R2.id.head_space) Space headSpace;
    @BindView(R2.id.rv_module) RecyclerView topModuleView;
    @BindView(R2.id.search_edit) EditText searchEdit;
    @BindView(R2.id.product_list_view) XRecyclerView productLisView;

    @Override
    protected void initViews() {
        // headSpace goes to StatusBarUtil.fitStatusBar and then gets an 85dp height, the taller
        // header used while the module strip is shown; showModules shrinks it to 45dp when there
        // is no strip.
        getSupportActionBar().setBackgroundDrawable(null);
        StatusBarUtil.fitStatusBar(this, headSpace);
        // 对 headImgLayout 的调整
        headImgLayout.setBackgroundResource(R.mipmap.cus_img_header_product);
        headSpace.getLayoutParams().height = DimenUtil.dp2px(this, 85);
        // 对 productListView 的设置
        productLisView.setLayoutManager(new LinearLayoutManager(this));
        productLisView.setLoadingListener(this);
        // Load-more starts off and is switched on only by showRecords, and only when the model
        // reports more pages.
        productLisView.setLoadingMoreEnabled(false);
        // The divider decoration asks getProductCount for the item count each time and skips one
        // header, the same count given to the adapter below; dividers are 7dp thick.
        productLisView.addItemDecoration(DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 7))
                .color(Color.parseColor("#eeefef"))
                .orientation(2)
                .itemCount(this::getProductCount)
                .headerCount(1)
                .build());

        // The adapter starts empty and is bound to the list, which is how showRecords finds it
        // later; the extra header count of 1 matches the header count the divider decoration uses.
        ProductAdapter adapter = new ProductAdapter(null);
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(productLisView);
        adapter.setOnItemClickListener(this);
        // 设置搜索框
        searchEdit.addTextChangedListener(new DelayedTextWatcher(this::searchProducts));
    }

    /**
     * Set through ServiceActivityInjector.injectCache.
     */
    @Inject UserSession cache;

    /**
     * Reads the list's item count at call time, so the divider decoration follows data changes
     * without being rebuilt.
     */
    private int getProductCount() {
        return productLisView.getItemCount();
    }

    /**
     * Called by the DelayedTextWatcher on the search box with the new text; it always asks for a
     * fresh first page, and an empty keyword makes the model list the current module instead of
     * searching.
     */
    private void searchProducts(String keyword) {
        presenter.loadRecords(true, keyword);
    }

    /**
     * Both buttons reach this method through ServiceActivity_ViewBinding; the appointment button
     * goes through the presenter, which holds the module item, while the butler button opens
     * HomeActivity directly with fade animations and no extras.
     */
    @OnClick({R2.id.btn_appointment, R2.id.btn_call_butler})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_appointment) {
            presenter.openAppointment();
        } else if (v.getId() == R.id.btn_call_butler) {
            ActivityLauncher.startActivityWithAnim(this, HomeActivity.class, null, android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Chooses one of three layouts from the sub-module list. Null or empty hides the strip,
     * shrinks the header to 45dp and shows an empty view without selecting anything. Exactly one
     * hides the strip the same way but still selects position 0. Two or more fill the strip and
     * select position 0. For example, three sub-modules show the strip and then load records for
     * the first one.
     */
    @Override
    public void showModules(List<ModuleItemBean> modules) {
        if (modules == null || modules.isEmpty()) {
            // 当没有待选模块的时候，隐藏 topModuleView，并更改 headImgLayout 的样式
            topModuleView.setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) headImgLayout.getLayoutParams()).bottomMargin = 0;
            headImgLayout.setBackgroundResource(R.mipmap.bg_toolbar);
            headSpace.getLayoutParams().height = DimenUtil.dp2px(this, 45);
            // 当待选模块为空的时候，显示一个 空状态的 View
            ProductAdapter adapter = new ProductAdapter(null);
            // A new adapter replaces the one from initViews so that the empty view can be
            // attached; no records are requested in this branch.
            adapter.setExtraHeaderCount(1);
            adapter.bindToRecyclerView(productLisView);
            adapter.setOnItemClickListener(this);
            adapter.setEmptyView(R.layout.view_empty_common, productLisView);
        } else {
            // 当只有一个可选模块的时候，隐藏 topModuleView，并更改 headImgLayout 的样式
            if (modules.size() == 1) {
                topModuleView.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) headImgLayout.getLayoutParams()).bottomMargin = 0;
                headImgLayout.setBackgroundResource(R.mipmap.bg_toolbar);
                headSpace.getLayoutParams().height = DimenUtil.dp2px(this, 45);
            } else {
                // ModuleAdapter gets the same list, so a position from a child click indexes
                // straight into moduleItem.children in the model.
                ModuleAdapter adapter = new ModuleAdapter(modules, 0);
                topModuleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                adapter.bindToRecyclerView(topModuleView);
                adapter.setOnItemChildClickListener((a, v, p) -> onModuleChildClick(a, v, p));
            }
            // Selecting position 0 makes the model take its first child, and selectModule then
            // starts the first load; with a single module and no strip, this is the only selection
            // ever made.
            presenter.onModuleSelected(0);
        }
    }

    /**
     * Forwards strip clicks; the presenter ignores a click on the module that is already current,
     * so no reload happens.
     */
    private void onModuleChildClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.onModuleSelected(position);
    }

    /**
     * Runs only after the model's current module has changed. It scrolls to the top, highlights
     * the strip item when a strip adapter exists, then starts the list refresh 100ms later, which
     * reaches onRefresh and loads page 1.
     */
    @Override
    public void selectModule(int position) {
        // 先将列表置顶，再刷新
        productLisView.scrollToPosition(0);
        if (topModuleView.getAdapter() != null) {
            ((ModuleAdapter) topModuleView.getAdapter()).setSelectedPosition(position);
        }
        // TODO: 这里现在存在一个瑕疵：当导航在请求的时候，却切换到另一个导航，那么就会导致数据错乱问题。
        // 或许以后应该将请求和 position 绑定起来？
        productLisView.postDelayed(() -> finishRefresh(), 100);
    }

    /**
     * Starts the list's refresh, which reaches onRefresh through the loading listener set in
     * initViews.
     */
    private void finishRefresh() {
        productLisView.refresh();
    }

    /**
     * Receives every page, including an empty list after a failure. A refresh replaces all rows
     * and a load-more appends. The indicator is then finished, and load-more stays enabled only
     * while hasMore is true: after page 2 of 5 it stays on, after page 5 of 5 it turns off.
     */
    @Override
    public void showRecords(List<ServiceBean.RecordBean> records, boolean isRefresh, boolean hasMore) {
        // The top anchor is set from the search text before the data changes, so search results
        // sit below the toolbar and module listings below module_content.
        updateListLayout();
        if (productLisView.getAdapter() != null) {
            ProductAdapter productAdapter = (ProductAdapter) productLisView.getAdapter();
            if (isRefresh) {
                productAdapter.replaceData(records);
            } else {
                productAdapter.addDataAndNotifyAll(records);
            }
        } else {
            // This fallback adapter gets no extra header count and no item click listener.
            ProductAdapter adapter = new ProductAdapter(records);
            adapter.bindToRecyclerView(productLisView);
        }
        productLisView.loadComplete(isRefresh);
        productLisView.setLoadingMoreEnabled(hasMore);
    }

    /**
     * Pull-to-refresh and the delayed refresh from selectModule both end here, which resets paging
     * to the first page.
     */
    @Override
    public void onRefresh() {
        presenter.loadRecords(true, searchEdit.getText().toString());
    }

    /**
     * Only fires while showRecords has load-more enabled; it asks for the next page with the
     * current search text.
     */
    @Override
    public void onLoadMore() {
        presenter.loadRecords(false, searchEdit.getText().toString());
    }

    /**
     * Opens the detail screen for the tapped record, passing its id under the key "id"; position
     * is BaseQuickAdapter's data index.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProductAdapter productAdapter = (ProductAdapter) adapter;
        ServiceBean.RecordBean recordBean = productAdapter.getItem(position);
        assert recordBean != null;
        ActivityLauncher.startActivityWithBundle(this, ServiceDetailActivity.class,
                BundleBuilder.of("id", recordBean.id));
    }

    /**
     * With empty search text the list's top is constrained below module_content, otherwise below
     * the toolbar.
     */
    private void updateListLayout() {
        ConstraintLayout.LayoutParams layoutParams
                = (ConstraintLayout.LayoutParams) productLisView.getLayoutParams();
        if (Strings.isNullOrEmpty(searchEdit.getText().toString())) {
            layoutParams.topToBottom = R.id.module_content;
        } else {
            layoutParams.topToBottom = R.id.toolbar;
        }
    }
}
