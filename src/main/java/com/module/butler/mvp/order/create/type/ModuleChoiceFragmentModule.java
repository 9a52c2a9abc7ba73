/*
 * Declares the Dagger AndroidInjector subcomponent for ModuleChoiceFragment and its abstract
 * builder type, both nested inside this module class.
 */
package com.module.butler.mvp.order.create.type;

import com.module.butler.mvp.order.create.type.module.ModuleChoiceFragment;

import dagger.android.AndroidInjector;

public abstract class ModuleChoiceFragmentModule {

    public interface ModuleChoiceFragmentSubcomponent extends AndroidInjector<ModuleChoiceFragment> {

        abstract class ModuleChoiceFragmentSubcomponentBuilder extends AndroidInjector.Builder<ModuleChoiceFragment> {

        }
    }
}
