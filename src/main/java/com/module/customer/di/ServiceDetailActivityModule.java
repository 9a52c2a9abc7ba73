/*
 * Dagger Android subcomponent contract for injecting ServiceDetailActivity, with a nested abstract
 * builder extending AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.service.detail.ServiceDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ServiceDetailActivityModule {
    public interface ServiceDetailActivitySubcomponent extends AndroidInjector<ServiceDetailActivity> {
        abstract class ServiceDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<ServiceDetailActivity> {
        }
    }
}
