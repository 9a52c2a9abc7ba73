/*
 * Provides the module's ButlerApi, created by Retrofit from the interface annotations, and a new
 * ButlerUserLiveData, both marked @Singleton.
 */
package com.module.butler.di;

import com.module.butler.api.ButlerApi;
import com.module.butler.livedata.ButlerUserLiveData;

import javax.inject.Singleton;

import retrofit2.Retrofit;

public class ButlerModule {
    @Singleton
    ButlerApi provideButlerApi(Retrofit retrofit) {
        return retrofit.create(ButlerApi.class);
    }

    @Singleton
    ButlerUserLiveData provideButlerUserLiveData() {
        return new ButlerUserLiveData();
    }
}
