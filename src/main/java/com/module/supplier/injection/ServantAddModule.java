/*
 * Declares the subcomponent that injects ServantAddActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.servant.add.ServantAddActivity;

import dagger.android.AndroidInjector;

public abstract class ServantAddModule {
    public interface ServantAddActivitySubcomponent extends AndroidInjector<ServantAddActivity> {
        abstract class ServantAddActivitySubcomponentBuilder extends AndroidInjector.Builder<ServantAddActivity> {
        }
    }
}
