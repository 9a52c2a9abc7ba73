/*
 * Subcomponent interface that injects ButlerActivity, paired with an abstract builder based on
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.butler.ButlerActivity;

import dagger.android.AndroidInjector;

public abstract class ButlerActivityModule {
    public interface ButlerActivitySubcomponent extends AndroidInjector<ButlerActivity> {
        abstract class ButlerActivitySubcomponentBuilder extends AndroidInjector.Builder<ButlerActivity> {
        }
    }
}
