/*
 * Declares an AndroidInjector type for SettingActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.set.SettingActivity;

import dagger.android.AndroidInjector;

public abstract class SettingInjectorModule {
    public interface Subcomponent extends AndroidInjector<SettingActivity> {
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
        }
    }
}
