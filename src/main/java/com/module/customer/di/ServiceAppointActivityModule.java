/*
 * Subcomponent interface for injecting ServiceAppointActivity, paired with an abstract builder
 * extending AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.require.service.ServiceAppointActivity;

import dagger.android.AndroidInjector;

public abstract class ServiceAppointActivityModule {
    public interface ServiceAppointActivitySubcomponent extends AndroidInjector<ServiceAppointActivity> {
        abstract class ServiceAppointActivitySubcomponentBuilder extends AndroidInjector.Builder<ServiceAppointActivity> {
        }
    }
}
