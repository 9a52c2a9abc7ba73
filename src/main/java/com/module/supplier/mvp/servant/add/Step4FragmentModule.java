/*
 * Declares a Dagger AndroidInjector subcomponent and builder so Step4Fragment can receive member
 * injection.
 */
package com.module.supplier.mvp.servant.add;

import com.module.supplier.mvp.servant.add.step4.Step4Fragment;

import dagger.android.AndroidInjector;

public abstract class Step4FragmentModule {

    public interface Subcomponent extends AndroidInjector<Step4Fragment> {
        abstract class Builder extends AndroidInjector.Builder<Step4Fragment> {
        }
    }
}
