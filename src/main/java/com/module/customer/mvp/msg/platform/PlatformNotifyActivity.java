/*
 * Shows a pull-to-refresh list of platform notices. Both pulling to refresh and loading more call
 * the presenter's loadRecords, with true or false. The presenter answers through showRecords,
 * which either replaces or appends rows and then turns load-more on or off from hasMore. The first
 * page is loaded by triggering the list's own refresh shortly after setup, so it takes the same
 * path as a user pull. Child views inside a row either show or hide a section of that row, or open
 * the record's link in WebPageActivity.
 */
package com.module.customer.mvp.msg.platform;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.decoration.divider.DividerDecoration;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.common.adapter.PlatformNotifyAdapter;
import com.module.common.bean.PlatformNotifyBean;
import com.module.common.mvp.web.WebPageActivity;
import com.module.customer.R;

import java.util.List;

/**
 * Adapter 中的 View 事件也可以在Activity中集中处理
 */
public class PlatformNotifyActivity extends BaseMVPActivity<PlatformNotifyContract.View2
        , PlatformNotifyModel
        , PlatformNotifyPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemChildClickListener
                , XRecyclerView.LoadingListener, PlatformNotifyContract.View2 {


    /**
     * Filled in by the ViewBinding class. It hosts the adapter and reports refresh and load-more
     * to this activity.
     */
    @BindView(R.id.rv_msg)
    XRecyclerView notifyListView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_msg_list;
    }

    @Override
    protected void initViews() {
        notifyListView.setLayoutManager(new LinearLayoutManager(this));
        notifyListView.setLoadingListener(this);
        // Load-more stays off until the first showRecords reports that more pages exist.
        notifyListView.setLoadingMoreEnabled(false);

        // The count is read through a lambda, so the divider sees the current size after every
        // data change. The decoration and the adapter are each told of one header row, so change
        // them together.
        notifyListView.addItemDecoration(
                DividerDecoration.builder(this)
                        .size(DimenUtil.dp2px(this, 3))
                        .orientation(1)
                        .itemCount(() -> getListItemCount())
                        .headerCount(1)
                        .build());

        // Bound with no data at first. When showRecords runs it finds this adapter and only swaps
        // or appends records.
        PlatformNotifyAdapter adapter = new PlatformNotifyAdapter(null);
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(notifyListView);
        adapter.setOnItemChildClickListener(this);

        // 延迟加载第一页数据
        notifyListView.postDelayed(this::refreshList, 100);
    }

    private int getListItemCount(){
        return notifyListView.getItemCount();
    }

    //手动刷新
    private void refreshList(){
        // refresh() goes through the loading listener, so it ends in onRefresh and
        // loadRecords(true).
        notifyListView.refresh();
    }

    @Override
    public void showRecords(List<PlatformNotifyBean.RecordBean> records, boolean isRefresh, boolean hasMore) {
        //尚未绑定 PlatformNotifyAdapter 时创建 adapter
        if (!(notifyListView.getAdapter() instanceof PlatformNotifyAdapter)) {
            // Reached only when the list holds no PlatformNotifyAdapter; initViews has already
            // bound one, so the else branch is the usual path.
            PlatformNotifyAdapter adapter = new PlatformNotifyAdapter(records);
            adapter.setExtraHeaderCount(1);
            adapter.bindToRecyclerView(notifyListView);
            adapter.setOnItemChildClickListener(PlatformNotifyActivity::onAdapterItemChild);
        } else {
            PlatformNotifyAdapter adapter = (PlatformNotifyAdapter) notifyListView.getAdapter();
            // A refresh replaces every row, so an empty list here clears the list. A load-more
            // appends instead.
            if (isRefresh) {
                adapter.replaceData(records);
            } else {
                adapter.addDataAndNotifyAll(records);
            }
        }
        // Ends whichever indicator matches isRefresh, either the refresh or the load-more one.
        notifyListView.loadComplete(isRefresh);

        //hasMore 为 true 时才能继续上拉加载下一页
        notifyListView.setLoadingMoreEnabled(hasMore);

    }

    @Override
    public void onRefresh() {
        // The model resets its page counter on reload, so this request is always for page 1.
        presenter.loadRecords(true);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one that loaded successfully.
        presenter.loadRecords(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PlatformNotifyBean.RecordBean postBean = ((PlatformNotifyAdapter) adapter).getItem(position);
        //这里出错说明postList中的postBean为null
        assert postBean != null;
        if (view.getId() == R.id.title_layout) {
            // Each clickable child carries as its tag the LinearLayout it controls. The title
            // makes that section visible, and the hide text sets it to GONE.
            LinearLayout hideLayout = (LinearLayout) view.getTag();
            hideLayout.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.hide_text) {
            LinearLayout layout = (LinearLayout) view.getTag();
            layout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.msg_link_text) {
            // Opens the record's addUrl in the in-app web page.
            WebPageActivity.start(this, "", postBean.addUrl);
        }
    }

    private static void onAdapterItemChild(BaseQuickAdapter adapter, View view, int position) {
    }

}
