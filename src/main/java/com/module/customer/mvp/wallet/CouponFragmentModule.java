/*
 * Declares a Dagger Android injector subcomponent for CouponFragment, with the builder Dagger uses
 * to create it.
 */
package com.module.customer.mvp.wallet;

import com.module.customer.mvp.wallet.coupons.CouponFragment;

import dagger.android.AndroidInjector;

public abstract class CouponFragmentModule {
  public interface CouponFragmentSubcomponent extends AndroidInjector<CouponFragment> {
    abstract class Builder extends AndroidInjector.Builder<CouponFragment> {}
  }
}
