/*
 * Declares the subcomponent that injects DiscountDetailActivity, with a builder that inherits all
 * its methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity;

import dagger.android.AndroidInjector;

public abstract class DiscountDetailModule {
    public interface DiscountDetailActivitySubcomponent extends AndroidInjector<DiscountDetailActivity> {
        abstract class DiscountDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<DiscountDetailActivity> {
        }
    }
}
