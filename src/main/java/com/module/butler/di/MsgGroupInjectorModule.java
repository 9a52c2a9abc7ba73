/*
 * Declares an AndroidInjector type for MsgGroupActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.msg.group.MsgGroupActivity;

import dagger.android.AndroidInjector;

public abstract class MsgGroupInjectorModule {
    public interface Subcomponent extends AndroidInjector<MsgGroupActivity> {
        abstract class Builder extends AndroidInjector.Builder<MsgGroupActivity> {
        }
    }
}
