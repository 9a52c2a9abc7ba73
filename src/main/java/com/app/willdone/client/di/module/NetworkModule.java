package com.app.willdone.client.di.module;

import com.app.willdone.client.api.UserApi;
import com.base.net.config.NetConfig;
import com.base.net.interceptor.AuthInterceptor;
import com.base.net.interceptor.HttpLoggingInterceptor;
import com.base.net.interceptor.RequestInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The app's network bindings: one OkHttp client with the request, auth and logging interceptors,
 * the Retrofit on the configured base URL (NetConfig.setBaseUrl), and the start's UserApi.
 */
public class NetworkModule {

    public OkHttpClient provideOkHttpClient(NetConfig config, HttpLoggingInterceptor loggingInterceptor,
                                            RequestInterceptor interceptor, AuthInterceptor authInterceptor) {
        return config.newClientBuilder()
                .addInterceptor(interceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    public Retrofit provideRetrofit(OkHttpClient client) {
        return NetConfig.newRetrofit(client);
    }

    public UserApi provideApiService(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }
}
