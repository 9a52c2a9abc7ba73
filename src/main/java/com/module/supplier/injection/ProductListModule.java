/*
 * Declares the subcomponent that injects ProductListActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.product.ProductListActivity;

import dagger.android.AndroidInjector;

public abstract class ProductListModule {
    public interface ProductListActivitySubcomponent extends AndroidInjector<ProductListActivity> {
        abstract class ProductListActivitySubcomponentBuilder extends AndroidInjector.Builder<ProductListActivity> {
        }
    }
}
