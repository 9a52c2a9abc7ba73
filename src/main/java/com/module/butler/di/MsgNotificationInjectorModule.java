/*
 * Declares an AndroidInjector type for MsgNotificationActivity and its abstract Builder, which
 * takes the activity instance before building.
 */
package com.module.butler.di;

import com.module.butler.mvp.notification.msg.MsgNotificationActivity;

import dagger.android.AndroidInjector;

public abstract class MsgNotificationInjectorModule {
    public interface Subcomponent extends AndroidInjector<MsgNotificationActivity> {
        abstract class Builder extends AndroidInjector.Builder<MsgNotificationActivity> {
        }
    }
}
