/*
 * Declares an AndroidInjector type for ProductNotificationActivity and its abstract Builder, which
 * takes the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.notification.product.ProductNotificationActivity;

import dagger.android.AndroidInjector;

public abstract class ProductNotificationInjectorModule {
    public interface Subcomponent extends AndroidInjector<ProductNotificationActivity> {
        abstract class Builder extends AndroidInjector.Builder<ProductNotificationActivity> {
        }
    }
}
