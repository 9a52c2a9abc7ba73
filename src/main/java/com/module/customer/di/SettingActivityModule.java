/*
 * Subcomponent interface that injects SettingActivity, with a nested abstract builder based on
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.setting.normal.SettingActivity;

import dagger.android.AndroidInjector;

public abstract class SettingActivityModule {
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        abstract class SettingActivitySubcomponentBuilder extends AndroidInjector.Builder<SettingActivity> {
        }
    }
}
