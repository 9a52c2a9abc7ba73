/*
 * Declares the subcomponent that injects ServantChoiceActivity, with a builder that inherits all
 * its methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.employee.servant.ServantChoiceActivity;

import dagger.android.AndroidInjector;

public abstract class ServantChoiceModule {
    public interface ServantChoiceActivitySubcomponent extends AndroidInjector<ServantChoiceActivity> {
        abstract class ServantChoiceActivitySubcomponentBuilder extends AndroidInjector.Builder<ServantChoiceActivity> {
        }
    }
}
