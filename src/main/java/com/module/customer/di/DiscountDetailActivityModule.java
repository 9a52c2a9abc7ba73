/*
 * Subcomponent interface for injecting DiscountDetailActivity, with a nested abstract builder
 * extending AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.discount.detail.DiscountDetailActivity;

import dagger.android.AndroidInjector;

public abstract class DiscountDetailActivityModule {
    public interface DiscountDetailActivitySubcomponent extends AndroidInjector<DiscountDetailActivity> {
        abstract class DiscountDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<DiscountDetailActivity> {
        }
    }
}
