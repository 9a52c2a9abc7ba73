/*
 * Declares an AndroidInjector type for ServiceDetailActivity and its abstract Builder, which takes
 * the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.notification.detail.service.ServiceDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ServiceDetailInjectorModule {
    public interface Subcomponent extends AndroidInjector<ServiceDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<ServiceDetailActivity> {
        }
    }
}
