/*
 * Runs a servant list screen with a horizontal module strip, four filter labels and a refreshable
 * servant list. The presenter calls showModules, which binds the strip and selects position 0. A
 * changed selection comes back as scrollToModule, which highlights the module and refreshes the
 * list 200 ms later. A refresh or load-more reaches presenter.loadServants, whose result arrives
 * as showServants on success or showRefresh on failure. Load-more stays disabled until a page
 * reports more data, and tapping a servant opens the detail screen with that record's id.
 */
package com.module.customer.mvp.store.servant.list;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.SpanUtils;
import com.base.core.util.CenteredImageSpan;
import com.base.core.util.DimenUtil;
import com.base.core.util.StatusBarUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.adapter.ModuleAdapter;
import com.module.customer.adapter.ServantAdapter;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.bean.ServantBean;
import com.module.customer.mvp.store.servant.detail.ServantDetailActivity;

import java.util.Collections;
import java.util.List;

public class ServantActivity extends BaseMVPActivity<ServantContract.View2, ServantModel, ServantPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemClickListener, XRecyclerView.LoadingListener, ServantContract.View2
{
    @BindView(R2.id.head_img_layout) FrameLayout headImgLayout;
    @BindView(R2.id.head_space) Space headSpace;
    @BindView(R2.id.rv_module) RecyclerView topModuleView;
    @BindView(R2.id.auto_sort) TextView filterAutoSort;
    @BindView(R2.id.birth_place) TextView filterBirthPlace;
    @BindView(R2.id.age) TextView filterAge;
    @BindView(R2.id.filter) TextView filterFilter;
    @BindView(R2.id.rv_servant) XRecyclerView servantView;

    @Override
    protected int getLayoutId()
    {
        return R.layout.cus_activity_servant_list;
    }

    @Override
    protected void initViews()
    {
        getSupportActionBar().setBackgroundDrawable(null);


        // The status bar fitting is applied before the fixed 76 dp height is set on the same space
        // view, so the explicit height is the last value written to its layout params.
        StatusBarUtil.fitStatusBar(this, headSpace);

        headImgLayout.setBackgroundResource(R.mipmap.cus_img_header_servant);
        headSpace.getLayoutParams().height = DimenUtil.dp2px(this, 76);

        // Nested scrolling is turned off on the servant list.
        servantView.setNestedScrollingEnabled(false);
        servantView.setLayoutManager(new LinearLayoutManager(this));
        servantView.setLoadingListener(this);
        // Load-more starts disabled; showServants turns it on only when the model reports further
        // pages.
        servantView.setLoadingMoreEnabled(false);

        // The divider reads the item count through getServantCount each time it is asked, so it
        // follows the live list size. headerCount(1) here and setExtraHeaderCount(1) on the
        // adapter both declare one leading row before the servant items, and they should stay
        // equal.
        servantView.addItemDecoration(DividerDecoration.builder(this)
                .orientation(1)
                .color(Color.parseColor("#c8c8c8"))
                .size(2)
                .itemCount(this::getServantCount)
                .headerCount(1).build());

        // The adapter starts with no data and is bound to servantView. Later methods fetch it back
        // through getAdapter() and cast it, so this is the only adapter that list may carry.
        ServantAdapter servantAdapter = new ServantAdapter(null);
        servantAdapter.setExtraHeaderCount(1);
        servantAdapter.bindToRecyclerView(servantView);

        servantAdapter.setOnItemClickListener(this);


        // Each filter label gets a gold down-arrow image span added to its existing text. The last
        // argument is 5 for the sort label and 3 for the other three labels.
        filterAutoSort.setText(SpanUtils.setImageSpan(
                filterAutoSort.getText(),
                new CenteredImageSpan(this, R.mipmap.cus_arrow_down_gold),
                5));

        filterBirthPlace.setText(SpanUtils.setImageSpan(
                filterBirthPlace.getText(),
                new CenteredImageSpan(this, R.mipmap.cus_arrow_down_gold),
                3));

        filterAge.setText(SpanUtils.setImageSpan(
                filterAge.getText(),
                new CenteredImageSpan(this, R.mipmap.cus_arrow_down_gold),
                3));

        filterFilter.setText(SpanUtils.setImageSpan(
                filterFilter.getText(),
                new CenteredImageSpan(this, R.mipmap.cus_arrow_down_gold),
                3));
    }

    /**
     * Supplies the divider with the list's current item count.
     */
    private int getServantCount()
    {
        return servantView.getItemCount();
    }

    /**
     * A new ModuleAdapter is created on each call, with 0 as its initial selection.
     * presenter.selectModule(0) then starts the first load, because the model has no selected
     * module yet and so reports a change.
     */
    @Override
    public void showModules(List<ModuleItemBean> data)
    {
        ModuleAdapter moduleAdapter = new ModuleAdapter(data, 0);
        topModuleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        moduleAdapter.bindToRecyclerView(topModuleView);
        moduleAdapter.setOnItemChildClickListener(this::onModuleChildClick);

        presenter.selectModule(0);
    }


    /**
     * Child clicks forward the tapped position, and the presenter ignores a tap on the module that
     * is already selected.
     */
    private void onModuleChildClick(BaseQuickAdapter adapter, View view, int pos)
    {
        presenter.selectModule(pos);
    }

    /**
     * The null check covers a call made before showModules has bound an adapter. The list then
     * jumps to the top, and the refresh is posted 200 ms later.
     */
    @Override
    public void scrollToModule(int pos)
    {
        if (topModuleView.getAdapter() != null)
        {
            ((ModuleAdapter) topModuleView.getAdapter()).setSelectedPosition(pos);
        }

        servantView.scrollToPosition(0);
        // servantView.refresh() is expected to reach onRefresh through the loading listener
        // registered in initViews, which loads page 1 of the newly selected module.
        servantView.postDelayed(this::refreshList, 200L);
    }

    private void refreshList()
    {
        servantView.refresh();
    }

    /**
     * On a refresh the rows are replaced, and otherwise the page is appended. The loading
     * indicator is then stopped, and load-more is enabled or disabled to match hasMore.
     */
    @Override
    public void showServants(List<ServantBean.RecordBean> data, boolean refresh, boolean hasMore)
    {
        ServantAdapter adapter = (ServantAdapter) servantView.getAdapter();
        if (refresh)
        {
            adapter.replaceData(data);
        }
        else
        {
            adapter.addDataAndNotifyAll(data);
        }
        servantView.loadComplete(refresh);
        servantView.setLoadingMoreEnabled(hasMore);
    }

    /**
     * Used on a failed load. A failed refresh stops the indicator and clears the list to empty. A
     * failed load-more only stops the indicator and keeps the rows already shown.
     */
    @Override
    public void showRefresh(boolean refresh)
    {
        servantView.loadComplete(refresh);
        if (refresh)
        {
            ((ServantAdapter) servantView.getAdapter()).replaceData(Collections.<ServantBean.RecordBean>emptyList());
        }
    }

    /**
     * A pull or a programmatic refresh restarts paging from page 1.
     */
    @Override
    public void onRefresh()
    {
        presenter.loadServants(true);
    }

    /**
     * Requests the page after the last one loaded.
     */
    @Override
    public void onLoadMore()
    {
        presenter.loadServants(false);
    }

    /**
     * position indexes the adapter's own data. Java assertions are normally disabled at runtime,
     * so a null item would fail at item.id rather than at the assert. The record id is passed to
     * the detail screen under the key "id".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        ServantBean.RecordBean item = ((ServantAdapter) adapter).getItem(position);
        assert item != null;

        ActivityLauncher.startActivityWithBundle(this,
                ServantDetailActivity.class,
                BundleBuilder.of("id", item.id));
    }


}
