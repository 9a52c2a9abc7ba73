/*
 * Supplies a single CommonApi instance that Retrofit builds from the interface.
 */
package com.module.common.di;

import com.module.common.api.CommonApi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class CommonApiModule {

    @Singleton
    @Provides
    CommonApi provideCommonApi(Retrofit retrofit){
        return retrofit.create(CommonApi.class);
    }
}
