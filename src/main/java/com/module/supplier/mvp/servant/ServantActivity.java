/*
 * Shows a pull-to-refresh list of servant records and opens an add screen or a detail screen from
 * it. Pulling the list, or the delayed auto-refresh at startup, calls the presenter, which calls
 * back into showRecords on success or finishRefresh on failure. Load-more starts off and is
 * switched on by showRecords only while the model reports further pages. The adapter lives only
 * inside the list view and is cast back out whenever data changes.
 */
package com.module.supplier.mvp.servant;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.util.DimenUtil;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.common.bean.ServantBean;
import com.module.supplier.R;
import com.module.supplier.R2;
import com.module.supplier.adapter.ServantAdapter;
import com.module.supplier.mvp.servant.add.ServantAddActivity;

import java.util.Collections;
import java.util.List;

public class ServantActivity extends BaseMVPActivity<ServantContract.ServantView, ServantModel, ServantPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemClickListener, XRecyclerView.LoadingListener,
        ServantContract.ServantView {

    /**
     * Bound from the layout by the binding class in this package, so it is non-null only after
     * binding has run.
     */
    @BindView(R2.id.servant_list)
    XRecyclerView servantListView;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_servant_list;
    }

    @Override
    protected void initViews() {
        servantListView.setLayoutManager(new LinearLayoutManager(this));
        servantListView.setLoadingListener(this);
        // Kept off until the first page reports more pages through showRecords.
        servantListView.setLoadingMoreEnabled(false); //设置上拉加载禁止

        // The itemCount lambda reads the live count on each query, so dividers follow later data
        // changes without rebuilding the decoration.
        servantListView.addItemDecoration(DividerDecoration.builder(this)
                        .margin(DimenUtil.dp2px(this, 3))
                        .size(1)
                        .itemCount(() -> getItemCount())
                        .headerCount(1)
                        .build());

        ServantAdapter adapter = new ServantAdapter(null);
        // Like headerCount(1) on the divider, this treats one leading row as a header ahead of the
        // data rows.
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(servantListView);
        adapter.setOnItemClickListener(this);

        //自动刷新
        servantListView.postDelayed(() -> refreshList(), 100L);
    }

    private int getItemCount() {
        return servantListView.getItemCount();
    }

    private void refreshList() {
        servantListView.refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "添加")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Matches the id 0 given to the only item added in onCreateOptionsMenu; other ids go to
        // the default handling.
        if (item.getItemId() == 0) {
            ActivityLauncher.startActivity(this, ServantAddActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showRecords(List<ServantBean.RecordBean> recordBeans, boolean isRefresh, boolean hasMore) {
        // Casting back is required because only the list view keeps a reference to the adapter
        // built in initViews.
        ServantAdapter adapter = (ServantAdapter) servantListView.getAdapter();
        if (isRefresh) {
            adapter.replaceData(recordBeans);
        } else {
            adapter.addDataAndNotifyAll(recordBeans);
        }
        // Ends whichever spinner is running before the footer is re-enabled or disabled for the
        // next page.
        servantListView.loadComplete(isRefresh);
        servantListView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void finishRefresh(boolean isRefresh) {
        servantListView.loadComplete(isRefresh);
        // A failed refresh empties the list, while a failed load-more leaves the rows already
        // shown.
        if (isRefresh) {
            ((ServantAdapter) servantListView.getAdapter()).replaceData(Collections.emptyList());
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
        // Cast to long so the detail screen receives the record's id as a long extra under "id".
        ServantBean.RecordBean recordBean = ((ServantAdapter) adapter).getItem(position);
        ActivityLauncher.startActivityByNameWithBundle(this,
                "com.module.customer.mvp.store.servant.detail.ServantDetailActivity",
                BundleBuilder.of("id", (long) recordBean.id));
    }
}
