/*
 * Declares an AndroidInjector type for PushMsgActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.msg.msg.PushMsgActivity;

import dagger.android.AndroidInjector;

public abstract class PushMsgInjectorModule {
    public interface Subcomponent extends AndroidInjector<PushMsgActivity> {
        abstract class Builder extends AndroidInjector.Builder<PushMsgActivity> {
        }
    }
}
