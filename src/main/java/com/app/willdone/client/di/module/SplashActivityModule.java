/*
 * Declares an injector subcomponent for SplashActivity, with an abstract builder based on
 * AndroidInjector.Builder; no bindings appear here.
 */
package com.app.willdone.client.di.module;

import com.app.willdone.client.mvp.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class SplashActivityModule {

    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

        }
    }
}
