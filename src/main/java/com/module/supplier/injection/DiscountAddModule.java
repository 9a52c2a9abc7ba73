/*
 * Declares the subcomponent that injects DiscountAddActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.product.add.discount.DiscountAddActivity;

import dagger.android.AndroidInjector;

public abstract class DiscountAddModule {
    public interface DiscountAddActivitySubcomponent extends AndroidInjector<DiscountAddActivity> {
        abstract class DiscountAddActivitySubcomponentBuilder extends AndroidInjector.Builder<DiscountAddActivity> {
        }
    }
}
