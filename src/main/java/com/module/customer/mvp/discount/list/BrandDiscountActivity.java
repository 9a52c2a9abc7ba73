/*
 * Lists brand discounts for one module, with optional sub-module tabs along the top and a search
 * box. The presenter calls showTopModules once, and selecting a tab leads to scrollToModule, which
 * triggers a refresh. onRefresh and onLoadMore ask the presenter for pages, which come back
 * through showDiscounts. Typing a search key reloads from page one, and the list is anchored below
 * the tabs or directly below the toolbar depending on whether the key is empty. Tapping a discount
 * opens its detail screen with its id.
 */
package com.module.customer.mvp.discount.list;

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
import com.module.customer.adapter.BrandDiscountAdapter;
import com.module.customer.adapter.ModuleAdapter;
import com.module.customer.bean.DiscountBean;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.mvp.discount.detail.DiscountDetailActivity;
import com.module.customer.mvp.main.HomeActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 品牌优惠列表
 */
public class BrandDiscountActivity
    extends BaseMVPActivity<BrandDiscountContract.BrandDiscountView, BrandDiscountModel,
    BrandDiscountPresenter>
    implements ToolbarHost, BaseQuickAdapter.OnItemClickListener,
    XRecyclerView.LoadingListener, BrandDiscountContract.BrandDiscountView {

    @Inject
    UserSession cacheManager;

    @BindView(R2.id.head_img_layout)
    FrameLayout headImgLayout;
    @BindView(R2.id.head_space)
    Space headSpace;
    @BindView(R2.id.rv_module)
    RecyclerView topModuleView;
    @BindView(R2.id.product_list_view)
    XRecyclerView discountLisView;
    @BindView(R2.id.search_edit)
    EditText searchEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_product_list;
    }

    /**
     * Supplies the divider decoration with the current row count.
     */
    private int getItemCount() {
        return discountLisView.getItemCount();
    }

    @Override
    protected void initViews() {
        getSupportActionBar().setBackgroundDrawable(null);
        StatusBarUtil.fitStatusBar(this, headSpace);
        headImgLayout.setBackgroundResource(R.mipmap.cus_img_header_product);
        // 85dp leaves room for the tab row; showTopModules shrinks this to 45dp when no tabs are
        // shown.
        headSpace.getLayoutParams().height = DimenUtil.dp2px(this, 85);
        discountLisView.setLayoutManager(new LinearLayoutManager(this));
        discountLisView.setLoadingListener(this);
        // 是否需要加载操作设置为false
        discountLisView.setLoadingMoreEnabled(false);
        // Draws 7dp gaps between rows. The item count is supplied as a callback, so it follows the
        // list as it grows.
        discountLisView.addItemDecoration(DividerDecoration.builder(this)
            .size(DimenUtil.dp2px(this, 7))
            .color(Color.parseColor("#eeefef"))
            .orientation(2)
            .itemCount(this::getItemCount)
            .type(1)
            .build());
        // An empty adapter is bound before any data arrives so showDiscounts can reuse it; it is
        // told about one extra header row.
        BrandDiscountAdapter adapter = new BrandDiscountAdapter(null);
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(discountLisView);
        adapter.setOnItemClickListener(this);

        // Each search change reloads from page one with the new key.
        searchEdit.addTextChangedListener(new DelayedTextWatcher(
            this::onSearchChanged));
    }

    private void onSearchChanged(String key) {
        presenter.loadDiscounts(true, key);
    }

    @OnClick({R2.id.btn_appointment, R2.id.btn_call_butler})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_appointment) {
            // 上门服务预约
            presenter.openServiceAppoint();
        } else if (view.getId() == R.id.btn_call_butler) {
            // 呼叫管家
            ActivityLauncher.startActivityWithAnim(this, HomeActivity.class,
                null,
                android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void showTopModules(List<ModuleItemBean> topModules) {
        // A single module means no tab strip: the header falls back to the toolbar background and
        // a 45dp spacer. Several modules get a horizontal tab row. In both cases module 0 is then
        // selected.
        if (topModules != null && !topModules.isEmpty()) {
            if (topModules.size() == 1) {
                topModuleView.setVisibility(View.GONE);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headImgLayout.getLayoutParams();
                params.bottomMargin = 0;
                headImgLayout.setBackgroundResource(R.mipmap.bg_toolbar);
                headSpace.getLayoutParams().height = DimenUtil.dp2px(this, 45);
            } else {
                ModuleAdapter adapter = new ModuleAdapter(topModules, 0);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                topModuleView.setLayoutManager(layoutManager);
                adapter.bindToRecyclerView(topModuleView);
                adapter.setOnItemChildClickListener(this::onModuleChildClick);
            }
            // On the first call the model has no selected module yet, so this leads to
            // scrollToModule and the first refresh.
            presenter.onModuleSelected(0);
        } else {
            // No modules: collapse the header and rebind a fresh adapter with an empty view; no
            // load is started here.
            topModuleView.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headImgLayout.getLayoutParams();
            params.bottomMargin = 0;
            headImgLayout.setBackgroundResource(R.mipmap.bg_toolbar);
            headSpace.getLayoutParams().height = DimenUtil.dp2px(this, 45);
            BrandDiscountAdapter adapter = new BrandDiscountAdapter(null);
            adapter.setExtraHeaderCount(1);
            adapter.bindToRecyclerView(discountLisView);
            adapter.setOnItemClickListener(this);
            adapter.setEmptyView(R.layout.view_empty_common, discountLisView);
        }
    }

    private void onModuleChildClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.onModuleSelected(position);
    }

    /**
     * Resets the list to the top, highlights tab pos when the strip exists, and posts a list
     * refresh 100 ms later, which reloads page one for the newly selected module.
     */
    @Override
    public void scrollToModule(int pos) {
        discountLisView.scrollToPosition(0);
        if (topModuleView.getAdapter() != null) {
            ((ModuleAdapter) topModuleView.getAdapter()).setSelectedPosition(pos);
        }
        discountLisView.postDelayed(this::refreshList, 100);
    }

    private void refreshList() {
        discountLisView.refresh();
    }

    @Override
    public void showDiscounts(List<DiscountBean.RecordBean> discounts, boolean refresh, boolean hasMore) {
        // Re-anchors the list before filling it, since the search key may have changed.
        updateListLayout();
        if (discountLisView.getAdapter() != null) {
            BrandDiscountAdapter adapter = (BrandDiscountAdapter) discountLisView.getAdapter();
            // A refresh replaces all rows; any later page is appended.
            if (refresh) {
                adapter.replaceData(discounts);
            } else {
                adapter.addDataAndNotifyAll(discounts);
            }
        } else {
            new BrandDiscountAdapter(discounts).bindToRecyclerView(discountLisView);
        }
        // Ends the refresh or load-more indicator, then allows load-more only while pages remain.
        discountLisView.loadComplete(refresh);
        discountLisView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void onRefresh() {
        // Both paths pass the current search text, so paging continues the search whenever a key
        // is present.
        presenter.loadDiscounts(true, searchEdit.getText().toString());
    }

    @Override
    public void onLoadMore() {
        presenter.loadDiscounts(false, searchEdit.getText().toString());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DiscountBean.RecordBean item = ((BrandDiscountAdapter) adapter).getItem(position);
        assert item != null;
        // The detail screen reads this "id" extra as its discount id.
        ActivityLauncher.startActivityWithBundle(this, DiscountDetailActivity.class, BundleBuilder.of("id",
            item.id));
    }

    /**
     * An empty key keeps the list below the module area; a search key attaches its top directly
     * below the toolbar instead.
     */
    private void updateListLayout() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
            discountLisView.getLayoutParams();
        if (Strings.isNullOrEmpty(searchEdit.getText().toString())) {
            params.topToBottom = R.id.module_content;
        } else {
            params.topToBottom = R.id.toolbar;
        }
    }
}
