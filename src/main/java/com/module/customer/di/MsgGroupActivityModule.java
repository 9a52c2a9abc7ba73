/*
 * Dagger Android subcomponent contract for MsgGroupActivity, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.msg.group.MsgGroupActivity;

import dagger.android.AndroidInjector;

public abstract class MsgGroupActivityModule {
    public interface MsgGroupActivitySubcomponent extends AndroidInjector<MsgGroupActivity>{
        abstract class MsgGroupActivitySubcomponentBuilder extends AndroidInjector.Builder<MsgGroupActivity>{
        }
    }
}
