/*
 * Subcomponent interface that injects PushMsgActivity, with a nested abstract builder based on
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.msg.msg.PushMsgActivity;

import dagger.android.AndroidInjector;

public abstract class PushMsgActivityModule {
    public interface PushMsgActivitySubcomponent extends AndroidInjector<PushMsgActivity>{
        abstract class PushMsgActivitySubcomponentBuilder extends AndroidInjector.Builder<PushMsgActivity> {}
    }
}
