/*
 * Shows a paged list of notifications with three tabs (platform, training, advice) that act as
 * mutually exclusive selectors, using the selected state of their layouts. Picking a tab sets the
 * presenter's type code and schedules a pull-to-refresh on the XRecyclerView. The refresh and
 * load-more callbacks ask the presenter for the first or next page. The presenter answers through
 * showRecords, which replaces or appends rows and turns load-more on or off from the model's page
 * count. Child clicks inside a row show or hide the LinearLayout held in the clicked view's tag,
 * or open the record's link in a web page.
 */
package com.module.butler.mvp.msg.platform;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.base.core.decoration.divider.DividerDecoration;
import com.module.butler.R;
import com.module.common.adapter.PlatformNotifyAdapter;
import com.module.common.bean.PlatformNotifyBean;
import com.module.common.mvp.web.WebPageActivity;

import java.util.List;

/**
 * <pre>
 *     desc   : 平台通知列表页
 * </pre>
 */
public class PlatformNotifyActivity extends BaseMVPActivity<
        PlatformNotifyContract.PlatformNotifyView,
        PlatformNotifyModel,
        PlatformNotifyPresenter>
        implements
        ToolbarHost,
        BaseQuickAdapter.OnItemChildClickListener,
        XRecyclerView.LoadingListener,
        PlatformNotifyContract.PlatformNotifyView {

    /**
     * The selected state of these three tab layouts is the only record of which tab is active;
     * each show method clears the other two before selecting its own.
     */
    @BindView(R.id.platform_layout)
    ConstraintLayout platformLayout;
    @BindView(R.id.train_layout)
    ConstraintLayout trainLayout;
    @BindView(R.id.advise_layout)
    ConstraintLayout adviseLayout;
    /**
     * The list shows one refresh header row in front of the notification rows, which is why both
     * the divider and the adapter declare one header.
     */
    @BindView(R.id.notify_list)
    XRecyclerView notifyListView;


    @Override
    protected int getLayoutId() {
        return R.layout.but_act_platform_notify_list;
    }

    @Override
    protected void initViews() {
        notifyListView.setLayoutManager(new LinearLayoutManager(this));
        notifyListView.setLoadingListener(this);
        // Load-more starts off and is switched on only by showRecords, once a response reports
        // that more pages remain.
        notifyListView.setLoadingMoreEnabled(false);

        // The item count is passed as a lambda, so the divider reads the list's current count each
        // time it draws rather than the count at setup.
        notifyListView.addItemDecoration(
                DividerDecoration.builder(this)
                        .size(DimenUtil.dp2px(this,3))
                        .type(DividerDecoration.TYPE_AROUND)
                        .itemCount(() -> getItemCount())
                        .headerCount(1)
                        .build()
        );

        // The adapter starts with no data and is bound here, before any response arrives, so
        // showRecords normally finds it and takes its update branch.
        PlatformNotifyAdapter adapter = new PlatformNotifyAdapter(null);
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(notifyListView);
        adapter.setOnItemChildClickListener(this);

        /** 默认显示平台通知列表 */
        showPlatform();
    }


    private int getItemCount(){
        return notifyListView.getItemCount();
    }


    /**
     * 切换到平台通知消息
     */
    @OnClick(R.id.platform_layout)
    public void showPlatform() {
        // Clicking the tab that is already active does nothing; all tabs start unselected, so the
        // first call from initViews always gets through.
        if (platformLayout.isSelected()) {
            return;
        }

        trainLayout.setSelected(false);
        adviseLayout.setSelected(false);
        platformLayout.setSelected(true);

        // Type code 5 is stored on the model, and every later page request uses it until another
        // tab changes it.
        presenter.setType(5);

        // The refresh is posted to the list's handler instead of being run inline, so it runs
        // after this method returns, even on the first call from initViews.
        notifyListView.postDelayed(
                this::refreshPlatformList,
                10
        );
    }

    private void refreshPlatformList(){
        // Starting the list's refresh leads to onRefresh, which reloads the first page for the
        // type that is current now.
        notifyListView.refresh();
    }


    /**
     * 切换到培训通知页面
     */
    @OnClick(R.id.train_layout)
    public void showTrain() {
        if (trainLayout.isSelected()) {
            return;
        }

        adviseLayout.setSelected(false);
        platformLayout.setSelected(false);
        trainLayout.setSelected(true);

        // Type code 4 replaces the previous type before the list refreshes.
        presenter.setType(4);

        notifyListView.postDelayed(
                this::refreshTrainList,
                10
        );
    }

    private void refreshTrainList(){
        notifyListView.refresh();
    }

    /**
     * 切换到建议投诉页面
     */
    @OnClick(R.id.advise_layout)
    public void showAdvise() {
        if (adviseLayout.isSelected()) {
            return;
        }

        platformLayout.setSelected(false);
        trainLayout.setSelected(false);
        adviseLayout.setSelected(true);

        // Type code 6 replaces the previous type before the list refreshes.
        presenter.setType(6);

        notifyListView.postDelayed(
                this::refreshAdviseList,
                10
        );
    }

    private void refreshAdviseList(){
        notifyListView.refresh();
    }

    @Override
    public void onRefresh() {
        // Passing true makes the model reset to page 1 and makes showRecords replace the rows.
        presenter.loadRecords(true);
    }

    @Override
    public void onLoadMore() {
        // Passing false asks for the page after the last one loaded, and the rows are appended.
        presenter.loadRecords(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because this listener is registered only on the PlatformNotifyAdapter
        // bound in initViews.
        PlatformNotifyBean.RecordBean data = ((PlatformNotifyAdapter) adapter).getItem(position);
        assert data != null;
        // Tapping the title shows the row's detail layout and tapping the hide text collapses it
        // again; both find that layout in the clicked view's tag.
        if (view.getId() == R.id.title_layout) {
            ((LinearLayout) view.getTag()).setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.hide_text) {
            ((LinearLayout) view.getTag()).setVisibility(View.GONE);
        } else if (view.getId() == R.id.msg_link_text) {
            WebPageActivity.start(this, "", data.addUrl);
        }
    }


    @Override
    public void showRecords(List<PlatformNotifyBean.RecordBean> data, boolean isRefresh, boolean hasMore) {
        // This branch runs only when no PlatformNotifyAdapter is bound. The adapter built here
        // gets a no-op child-click listener, so its rows do not expand or open links.
        if (!(notifyListView.getAdapter() instanceof PlatformNotifyAdapter)) {
            PlatformNotifyAdapter adapter = new PlatformNotifyAdapter(data);
            adapter.setExtraHeaderCount(1);
            adapter.bindToRecyclerView(notifyListView);
            adapter.setOnItemChildClickListener(PlatformNotifyActivity::ignoreItemClick);
        } else {
            PlatformNotifyAdapter adapter = (PlatformNotifyAdapter) notifyListView.getAdapter();
            // A refresh swaps in the new page. A load-more appends it, so a first page of 10 rows
            // followed by another 10 leaves 20 rows.
            if (isRefresh) {
                adapter.replaceData(data);
            } else {
                adapter.addDataAndNotifyAll(data);
            }
        }
        // Ends the refresh or load-more indicator that started this request, including when a
        // failure hands in an empty list.
        notifyListView.loadComplete(isRefresh);
        // For example, with pageNum 2 of 3 load-more stays enabled; at 3 of 3 it is switched off.
        notifyListView.setLoadingMoreEnabled(hasMore);
    }

    /**
     * An empty listener that is given to the fallback adapter in showRecords.
     */
    private static void ignoreItemClick(BaseQuickAdapter adapter, View view, int position){

    }
}
