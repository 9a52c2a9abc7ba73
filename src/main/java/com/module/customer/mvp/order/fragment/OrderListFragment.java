/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status passed as the "id" argument.
 * initView wires the list, divider and adapter and hands the status to the presenter; the first
 * lazyLoad, refresh and load-more call fetchOrders, and the presenter answers through
 * showOrderList or updateOrderStatus. Tapping an order opens OrderDetailActivity with that order's
 * id.
 */
package com.module.customer.mvp.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.core.base.mvp.BaseMVPFragment;
import com.base.core.decoration.divider.DividerDecoration;
import com.base.core.progressindicator.LoadingIndicatorView;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.adapter.OrderAdapter;
import com.module.customer.bean.OrderBean;
import com.module.customer.mvp.order.detail.OrderDetailActivity;

import java.util.List;

import javax.inject.Inject;

public class OrderListFragment
    extends BaseMVPFragment<OrderListContract.View2, OrderListModel, OrderListPresenter>
    implements BaseQuickAdapter.OnItemClickListener, XRecyclerView.LoadingListener,
    OrderListContract.View2 {

  @BindView(R2.id.rv_order)
  XRecyclerView orderView;
  @BindView(R2.id.loading_progress)
  LoadingIndicatorView loadingIndicatorView;
  /**
   * Set by showOrderList once any result, even an empty failure list, has arrived, so lazyLoad
   * fetches only until then; initView clears it again.
   */
  private boolean loaded = false;

  @Inject
  public OrderListFragment() {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cus_fragment_order;
  }

  @Override
  protected void initView() {
    loaded = false;
    // Needs an "id" int argument. A null arguments bundle throws here, and a missing key gives
    // status 0.
    presenter.setFilterStatus(getArguments().getInt("id"));
    orderView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
    orderView.setLoadingListener(this);
    // Load-more stays off until showOrderList enables it from the model's hasMore flag.
    orderView.setLoadingMoreEnabled(false);
    // 6dp divider. The item count comes from getOrderCount rather than a fixed number.
    RecyclerView.ItemDecoration itemDecoration = DividerDecoration.builder(getHostActivity())
        .size(DimenUtil.dp2px(getHostActivity(), 6))
        .color(0)
        .footerCount(2)
        .itemCount(this::getOrderCount).headerCount(1).build();
    orderView.addItemDecoration(itemDecoration);
    // Created empty here so showOrderList finds it bound and replaces or appends data; its extra
    // header count of 1 matches the divider's headerCount.
    OrderAdapter adapter = new OrderAdapter(null);
    adapter.setExtraHeaderCount(1);
    adapter.bindToRecyclerView(orderView);
    adapter.setOnItemClickListener(this);
  }

  private int getOrderCount() {
    return orderView.getItemCount();
  }

  @Override
  protected void lazyLoad() {
    if (!loaded) {
      presenter.fetchOrders(true);
    }
  }

  // pull to refresh: reload from the first page
  @Override
  public void onRefresh() {
    presenter.fetchOrders(true);
  }

  // load the next page
  @Override
  public void onLoadMore() {
    presenter.fetchOrders(false);
  }

  @Override
  public void showOrderList(List<OrderBean.RecordBean> orders, boolean refresh, boolean hasMore) {
    loaded = true;
    if (loadingIndicatorView.getVisibility() == View.VISIBLE) {
      loadingIndicatorView.setVisibility(View.GONE);
    }
    OrderAdapter adapterImpl;
    if (orderView.getAdapter() != null) {
      adapterImpl = (OrderAdapter) orderView.getAdapter();
      // A refresh swaps in the first page; otherwise the page is appended, so a second page of 10
      // records grows a 10-row list to 20.
      if (refresh) {
        adapterImpl.replaceData(orders);
      } else {
        adapterImpl.addDataAndNotifyAll(orders);
      }
    } else {
      // Built only when no adapter is bound yet; unlike initView's adapter it gets no click
      // listener or extra header count.
      adapterImpl = new OrderAdapter(orders);
      adapterImpl.bindToRecyclerView(orderView);
    }
    // Ends the refresh or load-more indicator, then keeps load-more on only while the model
    // reports more pages.
    orderView.loadComplete(refresh);
    orderView.setLoadingMoreEnabled(hasMore);
    // 如果为空，加载空布局
    if (adapterImpl.getData().isEmpty()) {
      // Reached only when the whole list is empty; an empty page appended to existing rows leaves
      // them shown.
      adapterImpl.setEmptyView(R.layout.view_empty_order, orderView);
    }
  }

  @Override
  public void updateOrderStatus(String orderId, int status, int filterStatus) {
    OrderAdapter adapter = (OrderAdapter) orderView.getAdapter();
    assert adapter != null;
    adapter.updateOrderStatus(orderId, status, filterStatus);
  }

  // 订单条目点击
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The tapped record's orderId becomes the "id" extra that OrderDetailModule reads in the
    // detail screen.
    OrderBean.RecordBean record = ((OrderAdapter) adapter).getItem(position);
    assert record != null;
    ActivityLauncher.startActivityWithBundle(getHostActivity(), OrderDetailActivity.class,
        BundleBuilder.of("id", record.orderId));
  }
}
