/*
 * Subcomponent interface that injects ServiceActivity, with a nested abstract builder based on
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.service.list.ServiceActivity;

import dagger.android.AndroidInjector;

public abstract class ServiceActivityModule {
    public interface ServiceActivitySubcomponent extends AndroidInjector<ServiceActivity> {
        abstract class ServiceActivitySubcomponentBuilder extends AndroidInjector.Builder<ServiceActivity> {
        }
    }
}
