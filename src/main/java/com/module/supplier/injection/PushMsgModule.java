/*
 * Declares the subcomponent that injects PushMsgActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.msg.msg.PushMsgActivity;

import dagger.android.AndroidInjector;

public abstract class PushMsgModule {
    public interface PushMsgActivitySubcomponent extends AndroidInjector<PushMsgActivity> {
        abstract class PushMsgActivitySubcomponentBuilder extends AndroidInjector.Builder<PushMsgActivity> {
        }
    }
}
