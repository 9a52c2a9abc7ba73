/*
 * Shows the user's coupons in a pull-to-refresh list and opens a detail screen for a tapped
 * coupon. initView sets up the list and starts the first load. Refresh and load-more requests go
 * to CouponPresenter, which answers through showCoupons with one page and a has-more flag.
 * Load-more stays off until a page reports more, and the exchange button stays hidden until the
 * first answer arrives.
 */
package com.module.customer.mvp.wallet.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.mvp.BaseMVPFragment;
import com.base.core.progressindicator.LoadingIndicatorView;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;
import com.module.customer.adapter.CouponAdapter;
import com.module.customer.bean.CouponBean;
import com.module.customer.mvp.wallet.detail.CouponDetailActivity;
import com.module.customer.mvp.wallet.exchange.ExchangeActivity;

import java.util.List;

import javax.inject.Inject;

public class CouponFragment
        extends BaseMVPFragment<CouponContract.View, CouponModel, CouponPresenter>
        implements CouponContract.View, BaseQuickAdapter.OnItemClickListener, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_coupons)
    XRecyclerView couponsView;
    @BindView(R.id.btn_exchange)
    TextView btnExchange;
    @BindView(R.id.loading_progress)
    LoadingIndicatorView loadingIndicatorView;

    @Inject
    public CouponFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cus_fragment_coupons;
    }

    @Override
    protected void initView() {
        couponsView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        couponsView.setLoadingListener(this);
        // Load-more starts off, so only pull-to-refresh can fire before the first page reports
        // whether more pages exist.
        couponsView.setLoadingMoreEnabled(false);
        // Draws 6 dp dividers in colour 0, which Android reads as transparent, so they act as
        // spacing. The item count is read through a lambda, so it follows the list's current count
        // rather than a fixed number. One header row is counted in.
        couponsView.addItemDecoration(DividerDecoration.builder(getHostActivity()).size(DimenUtil.dp2px(getHostActivity(), 6)).color(0).type(2)
                .showFirstDivider(true).showLastDivider(true)
                .itemCount(()->{
                    return couponsView.getItemCount();
                })
                .headerCount(1).build());
        CouponAdapter couponAdapter = new CouponAdapter(null);
        // Counts the one header row as well, matching headerCount(1) on the decoration above.
        couponAdapter.setExtraHeaderCount(1);
        couponAdapter.bindToRecyclerView(couponsView);
        couponAdapter.setOnItemClickListener(this);
        // Starts the first page load. The loading indicator is hidden only once showCoupons runs.
        onRefresh();
        btnExchange.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_exchange)
    public void gotoExchange() {
        ActivityLauncher.startActivity(getHostActivity(), ExchangeActivity.class);
    }

    @Override
    public void onRefresh() {
        presenter.loadCoupons(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadCoupons(false);
    }

    @Override
    public void showCoupons(List<CouponBean.RecordBean> data, boolean isRefresh, boolean hasMore) {
        if (loadingIndicatorView.getVisibility() == View.VISIBLE) {
            loadingIndicatorView.setVisibility(View.GONE);
        }
        if (couponsView.getAdapter() != null) {
            CouponAdapter couponAdapter = (CouponAdapter) couponsView.getAdapter();
            // A refresh replaces the whole list, so the empty list sent on failure clears it. A
            // later page is appended to what is already shown.
            if (isRefresh) {
                couponAdapter.replaceData(data);
            } else {
                couponAdapter.addDataAndNotifyAll(data);
            }
        } else {
            // This branch runs only when no adapter is set. It creates one holding this page's
            // data.
            new CouponAdapter(data).bindToRecyclerView(couponsView);
        }
        couponsView.loadComplete(isRefresh);
        // Load-more is re-enabled only while the model reports pages left.
        couponsView.setLoadingMoreEnabled(hasMore);
        btnExchange.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CouponBean.RecordBean recordBean = ((CouponAdapter) adapter).getItem(position);
        assert recordBean != null;
        // Taps on VIP coupons open nothing. Any other coupon opens CouponDetailActivity with its
        // record id under the key "id".
        if (recordBean.couponType == CouponBean.RecordBean.TYPE_VIP) {
            return;
        }
        ActivityLauncher.startActivityWithBundle(getHostActivity(), CouponDetailActivity.class,
                BundleBuilder.of("id", recordBean.id));
    }
}
