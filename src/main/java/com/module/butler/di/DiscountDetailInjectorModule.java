/*
 * Declares an AndroidInjector type for DiscountDetailActivity and its abstract Builder, which
 * takes the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity;

import dagger.android.AndroidInjector;

public abstract class DiscountDetailInjectorModule {
    public interface Subcomponent extends AndroidInjector<DiscountDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<DiscountDetailActivity> {
        }
    }
}
