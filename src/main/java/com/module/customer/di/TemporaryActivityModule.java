/*
 * Subcomponent interface for injecting TemporaryActivity, with a nested abstract builder extending
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.require.temporary.TemporaryActivity;

import dagger.android.AndroidInjector;

public abstract class TemporaryActivityModule {
    public interface TemporaryActivitySubcomponent extends AndroidInjector<TemporaryActivity> {
        abstract class TemporaryActivitySubcomponentBuilder extends AndroidInjector.Builder<TemporaryActivity> {
        }
    }
}
