/*
 * Paged, searchable list of notification records. initViews sets up an XRecyclerView with dividers
 * and a ProNotificationAdapter, then starts the first load shortly afterwards. Pull-to-refresh,
 * load-more and search edits all call presenter.loadRecords with a refresh flag and the current
 * text, and the presenter answers through showTitle, showRecords or showRefreshResult.
 */
package com.module.butler.mvp.platformresource;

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

import java.util.Collections;
import java.util.List;

public class PlatformResourceActivity extends BaseMVPActivity<PlatformResourceContract.PlatformResourceView, PlatformResourceModel, PlatformResourcePresenter>
        implements ToolbarHost, XRecyclerView.LoadingListener, PlatformResourceContract.PlatformResourceView {

  @BindView(R2.id.search_edit) EditText searchEdit;
  @BindView(R2.id.notification_list) XRecyclerView notificationListView;

  @Override protected int getLayoutId() {
    return R.layout.but_act_notification_product_list;
  }

  @Override protected void initViews() {
    notificationListView.setLayoutManager(new LinearLayoutManager(this));
    notificationListView.setLoadingListener(this);
    // Load-more starts off and is switched on only by showRecords when the model reports more
    // pages.
    notificationListView.setLoadingMoreEnabled(false);
    // The divider allows for one header and one footer, and it reads the item count through a
    // method reference, so the count follows data changes without rebuilding the divider.
    notificationListView.addItemDecoration(DividerDecoration.builder(this).size(DimenUtil.dp2px(this, 3))
            .headerCount(1)
            .itemCount(this::getListItemCount)
            .footerCount(1)
            .build());
    // The adapter starts empty and is given one extra header, matching the header count the
    // divider uses.
    ProNotificationAdapter adapter = new ProNotificationAdapter(null);
    adapter.setExtraHeaderCount(1);
    adapter.bindToRecyclerView(notificationListView);
    adapter.setOnItemClickListener(this::onItemClick);

    // The first page is requested by triggering the list's refresh 100 ms after setup, not by
    // calling the presenter directly.
    notificationListView.postDelayed(this::refreshList, 100);
    searchEdit.addTextChangedListener(new DelayedTextWatcher(this::onSearchChanged));
  }

  private int getListItemCount() {
    return notificationListView.getItemCount();
  }

  /**
   * Records of type 3 open DiscountDetailActivity with only their id; every other type opens
   * ServiceDetailActivity, which also receives the type under "bundle_data".
   */
  private void onItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
    ProNotificationAdapter adapter = (ProNotificationAdapter) quickAdapter;
    ProNotificationBean.RecordBean data = adapter.getItem(position);
    assert data != null;
    if (data.type == 3) {
      ActivityLauncher.startActivityWithBundle(this, DiscountDetailActivity.class,
              BundleBuilder.of("id", data.id));
    } else {
      // keys first, then their values
      ActivityLauncher.startActivityWithBundle(this, ServiceDetailActivity.class,
              BundleBuilder.of("id", "bundle_data", data.id, data.type));
    }
  }

  private void refreshList() {
    notificationListView.refresh();
  }

  /**
   * Every search change restarts from the first page with refresh set.
   */
  private void onSearchChanged(String keyword) {
    presenter.loadRecords(true, keyword);
  }

  @Override public void showTitle(String title) {
    setTitle(title);
  }

  @Override
  public void showRecords(List<ProNotificationBean.RecordBean> records, boolean refresh, boolean hasMore) {
    // A refresh swaps in the new page, while load-more appends it; the list then ends its loading
    // state and enables load-more only if the model reports more pages.
    ProNotificationAdapter adapter = (ProNotificationAdapter) notificationListView.getAdapter();
    assert adapter != null;
    if (refresh) {
      adapter.replaceData(records);
    } else {
      adapter.addDataAndNotifyAll(records);
    }
    notificationListView.loadComplete(refresh);
    notificationListView.setLoadingMoreEnabled(hasMore);
  }

  /**
   * Called after a failed load: the loading indicator stops, and a failed refresh also empties the
   * list.
   */
  @Override public void showRefreshResult(boolean refresh) {
    notificationListView.loadComplete(refresh);
    if (refresh) {
      ((BaseQuickAdapter) notificationListView.getAdapter()).replaceData(Collections.emptyList());
    }
  }

  @Override
  public void onRefresh() {
    presenter.loadRecords(true, Strings.nullToEmpty(searchEdit.getText().toString()));
  }

  @Override
  public void onLoadMore() {
    // Same as onRefresh but with refresh cleared, so the model moves on to the next page.
    presenter.loadRecords(false, Strings.nullToEmpty(searchEdit.getText().toString()));
  }
}
