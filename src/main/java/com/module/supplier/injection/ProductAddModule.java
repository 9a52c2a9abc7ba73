/*
 * Declares the subcomponent that injects ProductAddActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.product.add.product.ProductAddActivity;

import dagger.android.AndroidInjector;

public abstract class ProductAddModule {
    public interface ProductAddActivitySubcomponent extends AndroidInjector<ProductAddActivity> {
        abstract class ProductAddActivitySubcomponentBuilder extends AndroidInjector.Builder<ProductAddActivity> {
        }
    }
}
