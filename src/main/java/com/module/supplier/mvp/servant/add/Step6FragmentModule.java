/*
 * Declares a Dagger AndroidInjector subcomponent and builder so Step6Fragment can receive member
 * injection.
 */
package com.module.supplier.mvp.servant.add;

import com.module.supplier.mvp.servant.add.step6.Step6Fragment;

import dagger.android.AndroidInjector;

public abstract class Step6FragmentModule {

    public interface Subcomponent extends AndroidInjector<Step6Fragment> {
        abstract class Builder extends AndroidInjector.Builder<Step6Fragment> {
        }
    }
}
