/*
 * Declares the subcomponent that injects ProductChoiceActivity, with a builder that inherits all
 * its methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.employee.product.ProductChoiceActivity;

import dagger.android.AndroidInjector;

public abstract class ProductChoiceModule {
    public interface ProductChoiceActivitySubcomponent extends AndroidInjector<ProductChoiceActivity> {
        abstract class ProductChoiceActivitySubcomponentBuilder extends AndroidInjector.Builder<ProductChoiceActivity> {
        }
    }
}
