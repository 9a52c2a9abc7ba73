/*
 * Declares the subcomponent that injects ServiceDetailActivity, with a builder that inherits all
 * its methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.product.detail.service.ServiceDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ServiceDetailModule {
    public interface ServiceDetailActivitySubcomponent extends AndroidInjector<ServiceDetailActivity> {
        abstract class ServiceDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<ServiceDetailActivity> {
        }
    }
}
