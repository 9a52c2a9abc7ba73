/*
 * Subcomponent interface that injects LoginSetActivity, with a nested abstract builder based on
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.setting.login.LoginSetActivity;

import dagger.android.AndroidInjector;

public abstract class LoginSetActivityModule {
    public interface LoginSetActivitySubcomponent extends AndroidInjector<LoginSetActivity> {
        abstract class LoginSetActivitySubcomponentBuilder extends AndroidInjector.Builder<LoginSetActivity> {
        }
    }
}
