/*
 * Declares a Dagger AndroidInjector subcomponent and builder so Step7Fragment can receive member
 * injection.
 */
package com.module.supplier.mvp.servant.add;

import com.module.supplier.mvp.servant.add.step7.Step7Fragment;

import dagger.android.AndroidInjector;

public abstract class Step7FragmentModule {

    public interface Subcomponent extends AndroidInjector<Step7Fragment> {
        abstract class Builder extends AndroidInjector.Builder<Step7Fragment> {
        }
    }
}
