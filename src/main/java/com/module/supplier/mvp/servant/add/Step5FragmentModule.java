/*
 * Declares a Dagger AndroidInjector subcomponent and builder so Step5Fragment can receive member
 * injection.
 */
package com.module.supplier.mvp.servant.add;

import com.module.supplier.mvp.servant.add.step5.Step5Fragment;

import dagger.android.AndroidInjector;

public abstract class Step5FragmentModule {

    public interface Subcomponent extends AndroidInjector<Step5Fragment> {
        abstract class Builder extends AndroidInjector.Builder<Step5Fragment> {
        }
    }
}
