/*
 * Declares a Dagger AndroidInjector subcomponent and builder so Step2Fragment can receive member
 * injection.
 */
package com.module.supplier.mvp.servant.add;

import com.module.supplier.mvp.servant.add.step2.Step2Fragment;

import dagger.android.AndroidInjector;

public abstract class Step2FragmentModule {

    public interface Subcomponent extends AndroidInjector<Step2Fragment> {
        abstract class Builder extends AndroidInjector.Builder<Step2Fragment> {
        }
    }
}
