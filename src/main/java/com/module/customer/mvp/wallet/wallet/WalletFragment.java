/*
 * Shows the wallet screen from the cus_fragment_wallet layout, binding balanceText through
 * WalletFragment_ViewBinding and receiving its presenter from WalletFragment_Factory.
 */
package com.module.customer.mvp.wallet.wallet;

import android.widget.TextView;

import butterknife.BindView;

import com.base.core.base.mvp.BaseMVPFragment;
import com.module.customer.R;

import javax.inject.Inject;

/**
 * 描述：钱包.
 */
public class WalletFragment extends BaseMVPFragment<WalletContract.View, WalletModel, WalletPresenter> implements WalletContract.View {

    /**
     * Filled by WalletFragment_ViewBinding and set back to null by its unbind().
     */
    @BindView(R.id.balance_text)
    TextView balanceText;

    @Inject
    public WalletFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cus_fragment_wallet;
    }
}
