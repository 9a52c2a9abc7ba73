/*
 * Wallet presenter with no logic of its own; WalletPresenter_Factory gives it its model and user
 * session.
 */
package com.module.customer.mvp.wallet.wallet;

import com.base.core.base.mvp.BasePresenterImpl;

import javax.inject.Inject;

/**
 * 描述：钱包.
 */
public class WalletPresenter extends BasePresenterImpl<WalletContract.View, WalletModel> implements WalletContract.Presenter<WalletModel> {

    @Inject
    public WalletPresenter() {
    }
}
