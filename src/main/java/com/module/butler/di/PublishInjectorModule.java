/*
 * Declares an AndroidInjector type for PublishActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.order.create.normal.PublishActivity;

import dagger.android.AndroidInjector;

public abstract class PublishInjectorModule {
    public interface Subcomponent extends AndroidInjector<PublishActivity> {
        abstract class Builder extends AndroidInjector.Builder<PublishActivity> {
        }
    }
}
