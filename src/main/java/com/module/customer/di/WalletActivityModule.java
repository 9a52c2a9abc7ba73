/*
 * Subcomponent interface that injects WalletActivity, with a nested abstract builder based on
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.wallet.WalletActivity;

import dagger.android.AndroidInjector;

public abstract class WalletActivityModule {
    public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
        abstract class WalletActivitySubcomponentBuilder extends AndroidInjector.Builder<WalletActivity> {
        }
    }
}
