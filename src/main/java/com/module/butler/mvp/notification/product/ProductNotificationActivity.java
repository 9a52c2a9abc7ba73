/*
 * Shows a searchable, pull-to-refresh list of notifications and opens a detail screen when an item
 * is tapped. initViews wires up the list, the adapter and the search box, then asks for a first
 * refresh 100 ms later. Every refresh, load-more and debounced search goes through
 * presenter.loadNotifications, which answers through showList with one page of records and a flag
 * for whether more pages remain. Load-more starts disabled and is only switched on when showList
 * reports more pages.
 */
package com.module.butler.mvp.notification.product;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.decoration.divider.DividerDecoration;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.adapter.ProNotificationAdapter;
import com.module.butler.bean.ProNotificationBean;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity;
import com.module.butler.mvp.notification.detail.service.ServiceDetailActivity;

import java.util.List;

public class ProductNotificationActivity extends BaseMVPActivity<ProductNotificationContract.ProductNotificationView, ProductNotificationModel, ProductNotificationPresenter>
        implements ToolbarHost, XRecyclerView.LoadingListener, ProductNotificationContract.ProductNotificationView {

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
        // Load-more stays off until the first result reports further pages, so reaching the end of
        // an empty list cannot request a second page before the first one exists.
        notificationListView.setLoadingMoreEnabled(false);

        // The decoration is told about one header and one footer row and reads the live item count
        // through getListItemCount, so its spacing follows the list as rows are added.
        notificationListView.addItemDecoration(DividerDecoration.builder(this).size(DimenUtil.dp2px(this, 3))
                .headerCount(1)
                .itemCount(this::getListItemCount)
                .footerCount(1).build());

        ProNotificationAdapter notificationAdapter = new ProNotificationAdapter(null);
        // This matches the single header count given to the divider decoration above.
        notificationAdapter.setExtraHeaderCount(1);
        notificationAdapter.bindToRecyclerView(notificationListView);
        notificationAdapter.setOnItemClickListener(this::onItemClick);

        // Calling refresh on the list fires onRefresh, which loads the first page with the current
        // search text; it is posted to run 100 ms later instead of being called directly here.
        notificationListView.postDelayed(this::refreshList, 100);

        // The watcher hands the typed text to searchNotifications, which always reloads from the
        // first page with that keyword.
        searchEdit.addTextChangedListener(new DelayedTextWatcher(this::searchNotifications));
    }

    private int getListItemCount() {
        return notificationListView.getItemCount();
    }

    /**
     * Type 3 opens the discount detail with only the id, and every other type opens the service
     * detail with the id plus the type under "bundle_data".
     */
    private void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
        ProNotificationBean.RecordBean notification = ((ProNotificationAdapter) adapter).getItem(position);
        assert notification != null;

        if (notification.type == 3) {
            BundleBuilder bundleBuilder = BundleBuilder.create()
                    .putLong("id", notification.id);
            ActivityLauncher.startActivityWithBundle(this, DiscountDetailActivity.class, bundleBuilder.getBundle());
        } else {
            BundleBuilder bundleBuilder = BundleBuilder.create()
                    .putLong("id", notification.id)
                    .putInt("bundle_data",notification.type);
            ActivityLauncher.startActivityWithBundle(this, ServiceDetailActivity.class, bundleBuilder.getBundle());
        }

    }

    private void refreshList() {
        notificationListView.refresh();
    }

    private void searchNotifications(String keyWord) {
        presenter.loadNotifications(true, keyWord);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showList(List<ProNotificationBean.RecordBean> recordBeans, boolean isRefresh, boolean hasMore) {
        // The adapter is read back from the list because initViews keeps no field for it;
        // bindToRecyclerView is what attached it there.
        ProNotificationAdapter adapter = (ProNotificationAdapter) notificationListView.getAdapter();
        assert adapter != null;
        // A refresh replaces every row, so a new search never mixes its results with the old ones,
        // while a load-more appends the new page.
        if (isRefresh) {
            adapter.replaceData(recordBeans);
        } else {
            adapter.addDataAndNotifyAll(recordBeans);
        }

        // Ends the loading state, then enables or disables load-more from the model's page count;
        // after page 3 of 3, for example, it is switched off.
        notificationListView.loadComplete(isRefresh);
        notificationListView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more both reuse the current search text, so every page is requested
        // with the same filter as the first one.
        presenter.loadNotifications(true, Strings.nullToEmpty(searchEdit.getText().toString()));
    }

    @Override
    public void onLoadMore() {
        presenter.loadNotifications(false, Strings.nullToEmpty(searchEdit.getText().toString()));
    }
}
