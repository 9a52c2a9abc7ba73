/*
 * Subcomponent interface for injecting ModulesActivity, with a nested abstract builder extending
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.modules.ModulesActivity;

import dagger.android.AndroidInjector;

public abstract class ModulesActivityModule {
    public interface ModulesActivitySubcomponent extends AndroidInjector<ModulesActivity> {
        abstract class ModulesActivitySubcomponentBuilder extends AndroidInjector.Builder<ModulesActivity> {
        }
    }
}
