/*
 * Shows a searchable, pull-to-refresh list of notification records that loads page by page through
 * the presenter's loadCollects. The delayed first refresh, pull-down, load-more and typing in the
 * search box all read the search text and call loadCollects with a refresh flag. The presenter
 * answers through showCollects, which replaces or appends rows and turns load-more on or off.
 * Tapping a row opens a detail screen chosen by the record's type.
 */
package com.module.butler.mvp.collect;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.base.core.decoration.divider.DividerDecoration;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.adapter.ProNotificationAdapter;
import com.module.butler.bean.ProNotificationBean;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity;
import com.module.butler.mvp.notification.detail.service.ServiceDetailActivity;

import java.util.List;

/**
 * 产品通知列表
 */
public class CollectActivity extends BaseMVPActivity<CollectContract.View2, CollectModel, CollectPresenter>
        implements ToolbarHost, XRecyclerView.LoadingListener, CollectContract.View2 {

    @BindView(R2.id.search_edit)
    EditText searchEdit;
    @BindView(R2.id.notification_list)
    XRecyclerView notificationListView;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_notification_product_list;
    }

    @Override
    protected void initViews() {
        notificationListView.setLayoutManager(new LinearLayoutManager(this));
        notificationListView.setLoadingListener(this);
        // Load-more stays off until the first showCollects reports further pages, so scrolling an
        // empty list does not ask for a second page.
        notificationListView.setLoadingMoreEnabled(false);
        // The divider reads the live item count and skips one leading row, the same extra row the
        // adapter is told about below.
        notificationListView.addItemDecoration(DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 3))
                .type(DividerDecoration.TYPE_BETWEEN)
                .itemCount(this::getListItemCount)
                .headerCount(1)
                .build());
        ProNotificationAdapter adapter = new ProNotificationAdapter(null);
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(notificationListView);
        adapter.setOnItemClickListener(this::onItemClick);
        // The first load is posted 100 ms later and goes through refresh, so the pull-down
        // indicator shows and onRefresh issues the request.
        notificationListView.postDelayed(this::refreshList, 100);

        // Each text change reloads from the first page with the new keyword, replacing the current
        // rows.
        searchEdit.addTextChangedListener(new DelayedTextWatcher(this::search));
    }

    private int getListItemCount() {
        return notificationListView.getItemCount();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProNotificationBean.RecordBean item = ((ProNotificationAdapter) adapter).getItem(position);
        assert item != null;
        // Type 3 opens the discount detail with only the id; any other type opens the service
        // detail with the id plus the type under "bundle_data", e.g. type 1 gives
        // ServiceDetailActivity with id and 1.
        if (item.type == 3) {
            ActivityLauncher.startActivityWithBundle(this, DiscountDetailActivity.class,
                    BundleBuilder.create().putLong("id", item.id).getBundle());
        } else {
            ActivityLauncher.startActivityWithBundle(this, ServiceDetailActivity.class,
                    BundleBuilder.create().putLong("id", item.id).putInt("bundle_data", item.type).getBundle());
        }
    }

    private void refreshList() {
        notificationListView.refresh();
    }

    private void search(String keyword) {
        presenter.loadCollects(true, keyword);
    }

    @Override
    public void showCollects(List<ProNotificationBean.RecordBean> list, boolean isRefresh, boolean hasMore) {
        ProNotificationAdapter adapter = (ProNotificationAdapter) notificationListView.getAdapter();
        assert adapter != null;
        // A refresh replaces all rows, otherwise the page is appended; loadComplete(isRefresh)
        // then ends the matching refresh or load-more indicator.
        if (isRefresh) {
            adapter.replaceData(list);
        } else {
            adapter.addDataAndNotifyAll(list);
        }
        notificationListView.loadComplete(isRefresh);
        notificationListView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void onRefresh() {
        // Pull-down reloads page one with the current search text, turned into an empty keyword if
        // null.
        presenter.loadCollects(true, Strings.nullToEmpty(searchEdit.getText().toString()));
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page with the same keyword; the model tracks which page that is.
        presenter.loadCollects(false, Strings.nullToEmpty(searchEdit.getText().toString()));
    }
}
