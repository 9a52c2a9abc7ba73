/*
 * Builds wallet fragments for injection: each get() creates a new WalletFragment, hands it the
 * child fragment injector, then the presenter, pulling a fresh value from each provider on every
 * call. create() wraps the two providers, and injectFragment() lets callers build a fragment
 * without a factory instance.
 */
package com.module.customer.mvp.wallet.wallet;

import androidx.fragment.app.Fragment;

import com.base.core.base.mvp.FragmentPresenterInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 描述：钱包.
 */
public final class WalletFragment_Factory implements Factory<WalletFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  private final Provider<WalletPresenter> presenterProvider;

  public WalletFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<WalletPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WalletFragment get() {
    return injectFragment(injectorProvider, presenterProvider);
  }

  public static WalletFragment injectFragment(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<WalletPresenter> presenterProvider) {
    // The @Inject constructor does no work, so the fragment has neither injector nor presenter
    // until the two calls below run.
    WalletFragment fragment = new WalletFragment();
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, injectorProvider.get());
    FragmentPresenterInjector.injectPresenter(fragment, presenterProvider.get());
    return fragment;
  }

  public static WalletFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<WalletPresenter> presenterProvider) {
    return new WalletFragment_Factory(injectorProvider, presenterProvider);
  }
}
