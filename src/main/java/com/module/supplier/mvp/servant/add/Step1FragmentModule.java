/*
 * Declares a Dagger AndroidInjector subcomponent and builder so Step1Fragment can receive member
 * injection.
 */
package com.module.supplier.mvp.servant.add;

import com.module.supplier.mvp.servant.add.step1.Step1Fragment;

import dagger.android.AndroidInjector;

public abstract class Step1FragmentModule {

    public interface Subcomponent extends AndroidInjector<Step1Fragment> {
        abstract class Builder extends AndroidInjector.Builder<Step1Fragment> {
        }
    }
}
