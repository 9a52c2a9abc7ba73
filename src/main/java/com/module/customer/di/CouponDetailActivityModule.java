/*
 * Subcomponent interface that injects CouponDetailActivity, with a nested abstract builder based
 * on AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.wallet.detail.CouponDetailActivity;

import dagger.android.AndroidInjector;

public abstract class CouponDetailActivityModule {
    public interface CouponDetailActivitySubcomponent extends AndroidInjector<CouponDetailActivity> {
        abstract class CouponDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<CouponDetailActivity> {
        }
    }
}
