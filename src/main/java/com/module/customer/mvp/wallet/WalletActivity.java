/*
 * Hosts two tabs, a wallet and a coupon list, and swaps the injected WalletFragment and
 * CouponFragment inside one content container. The two tab layouts hold the selected state. Each
 * click handler returns early if its tab is already selected; otherwise it flips both flags and
 * asks FragmentTransactionUtils to switch fragments.
 */
package com.module.customer.mvp.wallet;

import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseActivity;
import com.base.core.helper.FragmentTransactionUtils;
import com.base.core.util.StatusBarUtil;
import com.module.customer.R;
import com.module.customer.mvp.wallet.coupons.CouponFragment;
import com.module.customer.mvp.wallet.wallet.WalletFragment;

import javax.inject.Inject;

public class WalletActivity extends BaseActivity implements ToolbarHost {

    @BindView(R.id.head_space)
    Space headSpace;
    @BindView(R.id.wallet_layout)
    ConstraintLayout walletLayout;
    @BindView(R.id.coupons_layout)
    ConstraintLayout couponsLayout;

    @Inject
    WalletFragment walletFragment;
    @Inject
    CouponFragment couponFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_wallet;
    }

    @Override
    protected void initViews() {
        getSupportActionBar().setBackgroundDrawable(null);
        StatusBarUtil.fitStatusBar(this, headSpace);
        // Opens on the wallet tab. This works only while the wallet layout starts unselected,
        // since the guard in showWallet would otherwise skip this first switch.
        showWallet();
    }

    @OnClick(R.id.wallet_layout)
    public void showWallet() {
        // This guard keeps repeated taps on the active tab from running the fragment transaction
        // again.
        if (walletLayout.isSelected()) {
            return;
        }
        couponsLayout.setSelected(false);
        walletLayout.setSelected(true);
        FragmentTransactionUtils.switchFragment(getSupportFragmentManager(), walletFragment, couponFragment, R.id.content_container);
    }

    @OnClick(R.id.coupons_layout)
    public void showCoupon() {
        if (couponsLayout.isSelected()) {
            return;
        }
        walletLayout.setSelected(false);
        couponsLayout.setSelected(true);
        // This is the same call as in showWallet with the two fragments swapped, so the coupon
        // fragment is passed first.
        FragmentTransactionUtils.switchFragment(getSupportFragmentManager(), couponFragment, walletFragment, R.id.content_container);
    }

}
