/*
 * Dagger Android subcomponent contract for injecting BrandDiscountActivity, with a nested abstract
 * builder extending AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.discount.list.BrandDiscountActivity;

import dagger.android.AndroidInjector;

public abstract class BrandDiscountActivityModule {
    public interface BrandDiscountActivitySubcomponent extends AndroidInjector<BrandDiscountActivity> {
        abstract class BrandDiscountActivitySubcomponentBuilder extends AndroidInjector.Builder<BrandDiscountActivity> {
        }
    }
}
