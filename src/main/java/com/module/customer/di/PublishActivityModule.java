/*
 * Dagger Android subcomponent contract for PublishActivity, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.require.normal.PublishActivity;

import dagger.android.AndroidInjector;

public abstract class PublishActivityModule {
    public interface PublishActivitySubcomponent extends AndroidInjector<PublishActivity> {
        abstract class PublishActivitySubcomponentBuilder extends AndroidInjector.Builder<PublishActivity> {
        }
    }
}
