/*
 * Declares the subcomponent that injects ServantActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.servant.ServantActivity;

import dagger.android.AndroidInjector;

public abstract class ServantModule {
    public interface ServantActivitySubcomponent extends AndroidInjector<ServantActivity> {
        abstract class ServantActivitySubcomponentBuilder extends AndroidInjector.Builder<ServantActivity> {
        }
    }
}
