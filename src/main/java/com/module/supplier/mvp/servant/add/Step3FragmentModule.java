/*
 * Declares a Dagger AndroidInjector subcomponent and builder so Step3Fragment can receive member
 * injection.
 */
package com.module.supplier.mvp.servant.add;

import com.module.supplier.mvp.servant.add.step3.Step3Fragment;

import dagger.android.AndroidInjector;

public abstract class Step3FragmentModule {

    public interface Subcomponent extends AndroidInjector<Step3Fragment> {
        abstract class Builder extends AndroidInjector.Builder<Step3Fragment> {

        }
    }

}
