/*
 * Declares an injector subcomponent for LoginActivity, with an abstract builder based on
 * AndroidInjector.Builder; no bindings appear here.
 */
package com.app.willdone.client.di.module;

import com.app.willdone.client.mvp.login.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginActivityModule {

    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {

        }
    }
}
