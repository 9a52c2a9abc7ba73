/*
 * Wallet model with no behaviour of its own; WalletModel_Factory supplies its api, cache and
 * executor.
 */
package com.module.customer.mvp.wallet.wallet;

import com.base.core.base.mvp.BaseModelImpl;
import com.module.customer.api.CustomerApi;

import javax.inject.Inject;

/**
 * 描述：钱包.
 */
public class WalletModel extends BaseModelImpl<CustomerApi> implements WalletContract.Model {
    @Inject
    WalletModel() {
    }
}
