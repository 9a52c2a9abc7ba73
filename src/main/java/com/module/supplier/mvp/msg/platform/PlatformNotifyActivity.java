/*
 * Shows a paged list of platform notices in an XRecyclerView. Pull-to-refresh and load-more each
 * call the presenter, which asks the model for the first or the next page. The presenter answers
 * through showRecords, which replaces or appends the rows and turns load-more on or off from the
 * model's page count. Taps on an item's child views either expand or collapse a layout kept in the
 * tapped view's tag, or open the notice's link in WebPageActivity.
 */
package com.module.supplier.mvp.msg.platform;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util.DimenUtil;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.common.adapter.PlatformNotifyAdapter;
import com.module.common.bean.PlatformNotifyBean;
import com.module.common.mvp.web.WebPageActivity;
import com.module.supplier.R;
import com.module.supplier.R2;

import java.util.List;

/**
 * 平台公告 列表
 */
public class PlatformNotifyActivity extends BaseMVPActivity<PlatformNotifyContract.View2, PlatformNotifyModel, PlatformNotifyPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemChildClickListener,
                   XRecyclerView.LoadingListener, PlatformNotifyContract.View2 {

    /**
     * Assigned by PlatformNotifyActivity_ViewBinding and set back to null when the binding is
     * cleared.
     */
    @BindView(R2.id.rv_msg) XRecyclerView notifyListView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_msg_list;
    }

    @Override
    protected void initViews() {
        notifyListView.setLayoutManager(new LinearLayoutManager(this));
        notifyListView.setLoadingListener(this);
        // Load-more stays off until the first showRecords call reports that more pages exist.
        notifyListView.setLoadingMoreEnabled(false);
        // The divider is told about one header and one footer. The item count is read from the
        // list on each query, so it follows later data changes.
        notifyListView.addItemDecoration(DividerDecoration.builder(this)
                                                 .size(DimenUtil.dp2px(this, 3))
                                                 .headerCount(1)
                                                 .itemCount(this::getListItemCount)
                                                 .footerCount(1)
                                                 .build());

        // The adapter starts without data and is filled by showRecords. Its extra header count of
        // 1 matches the headerCount(1) given to the divider.
        PlatformNotifyAdapter adapter = new PlatformNotifyAdapter(null);
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(notifyListView);
        adapter.setOnItemChildClickListener(this);
        // refresh() on the XRecyclerView calls onRefresh, which loads page 1. The call is posted
        // with a 100 ms delay instead of running inside initViews.
        notifyListView.postDelayed(this::refreshList, 100);
    }

    private int getListItemCount() {
        return notifyListView.getItemCount();
    }

    private void refreshList() {
        notifyListView.refresh();
    }

    @Override
    public void showRecords(List<PlatformNotifyBean.RecordBean> data, boolean refresh, boolean hasMore) {
        // If no PlatformNotifyAdapter is attached, a new one is built from this data and bound.
        // Its child clicks go to ignoreItemClick, which does nothing.
        if (notifyListView.getAdapter() instanceof PlatformNotifyAdapter) {
            PlatformNotifyAdapter adapter = (PlatformNotifyAdapter) notifyListView.getAdapter();
            // A refresh replaces all rows with page 1. Any later page is appended after the
            // existing rows.
            if (refresh) {
                adapter.replaceData(data);
            } else {
                adapter.addDataAndNotifyAll(data);
            }
        } else {
            PlatformNotifyAdapter adapter = new PlatformNotifyAdapter(data);
            adapter.setExtraHeaderCount(1);
            adapter.bindToRecyclerView(notifyListView);
            adapter.setOnItemChildClickListener((ad, v, p) -> ignoreItemClick(ad, v, p));
        }
        // Ends the pending loading state. The flag tells it whether this was a refresh or a
        // load-more.
        notifyListView.loadComplete(refresh);
        // hasMore is the model's pageIndex < totalPages. For example, page 3 of 3 turns load-more
        // off.
        notifyListView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void onRefresh() {
        // true makes the model reset its page index to 0 before requesting, so page 1 is fetched.
        presenter.loadNotifyList(true);
    }

    @Override
    public void onLoadMore() {
        // false makes the model request the page after the last one loaded.
        presenter.loadNotifyList(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PlatformNotifyBean.RecordBean bean = ((PlatformNotifyAdapter) adapter).getItem(position);
        assert bean != null;
        // The title and hide views each carry, as their tag, the LinearLayout they show or hide.
        // The adapter must set those tags, or the cast below fails.
        if (view.getId() == R.id.title_layout) {
            LinearLayout layout = (LinearLayout) view.getTag();
            layout.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.hide_text) {
            LinearLayout layout = (LinearLayout) view.getTag();
            layout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.msg_link_text) {
            // Passes an empty string and the record's addUrl to WebPageActivity.start.
            WebPageActivity.start(this, "", bean.addUrl);
        }
    }

    /**
     * Child-click handler that does nothing. It is used only by the adapter built in the fallback
     * branch of showRecords.
     */
    private static void ignoreItemClick(BaseQuickAdapter ad, View v, int p) {
    }
}
