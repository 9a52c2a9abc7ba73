/*
 * Declares the subcomponent that injects MsgGroupActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.msg.group.MsgGroupActivity;

import dagger.android.AndroidInjector;

public abstract class MsgGroupModule {
    public interface MsgGroupActivitySubcomponent extends AndroidInjector<MsgGroupActivity> {
        abstract class MsgGroupActivitySubcomponentBuilder extends AndroidInjector.Builder<MsgGroupActivity> {
        }
    }
}
