/*
 * Builds a CouponFragment through its no-argument constructor, then fills its two injected members
 * from the given providers. get delegates to newInstance, so each call yields a new fragment
 * holding whatever presenter the provider returns.
 */
package com.module.customer.mvp.wallet.coupons;

import androidx.fragment.app.Fragment;

import com.base.core.base.mvp.FragmentPresenterInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponFragment_Factory implements Factory<CouponFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  private final Provider<CouponPresenter> presenterProvider;

  public CouponFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<CouponPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CouponFragment get() {
    return newInstance(injectorProvider, presenterProvider);
  }

  /**
   * create only stores the providers; nothing is built until get is called.
   */
  public static CouponFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<CouponPresenter> presenterProvider) {
    return new CouponFragment_Factory(injectorProvider, presenterProvider);
  }

  public static CouponFragment newInstance(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<CouponPresenter> presenterProvider) {
    CouponFragment instance = new CouponFragment();
    // The child fragment injector is set first, and then FragmentPresenterInjector sets the
    // presenter. The fragment therefore has both before it is returned.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
