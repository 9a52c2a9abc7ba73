/*
 * Declares the subcomponent that injects SettingActivity, with a builder that inherits all its
 * methods from AndroidInjector.Builder.
 */
package com.module.supplier.injection;

import com.module.supplier.mvp.set.SettingActivity;

import dagger.android.AndroidInjector;

public abstract class SettingModule {
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        abstract class SettingActivitySubcomponentBuilder extends AndroidInjector.Builder<SettingActivity> {
        }
    }
}
