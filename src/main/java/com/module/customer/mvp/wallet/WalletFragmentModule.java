/*
 * Declares a Dagger Android injector subcomponent for WalletFragment, with the builder Dagger uses
 * to create it.
 */
package com.module.customer.mvp.wallet;

import com.module.customer.mvp.wallet.wallet.WalletFragment;

import dagger.android.AndroidInjector;

public abstract class WalletFragmentModule {
  public interface WalletFragmentSubcomponent extends AndroidInjector<WalletFragment> {
    abstract class Builder extends AndroidInjector.Builder<WalletFragment> {}
  }
}
