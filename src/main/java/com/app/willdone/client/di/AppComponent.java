/*
 * Declares the singleton-scoped injector for UPlusApplication, with a builder that takes the
 * Application and then builds the component.
 */
package com.app.willdone.client.di;

import android.app.Application;

import com.app.willdone.client.UPlusApplication;

import dagger.android.AndroidInjector;

import javax.inject.Singleton;

@Singleton
public interface AppComponent extends AndroidInjector<UPlusApplication> {

    interface Builder {

        Builder application(Application application);

        AppComponent build();
    }
}
