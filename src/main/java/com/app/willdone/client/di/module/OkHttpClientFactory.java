/*
 * Builds an OkHttpClient by handing a NetConfig and three interceptors to
 * NetworkModule.provideOkHttpClient. The instance method get() resolves all four providers again
 * on each call. The static overloads let a caller pass either providers or ready objects, and
 * create does the same as the constructor. A null result from the module is rejected with a
 * NullPointerException instead of being returned. Its output type matches the client provider that
 * RetrofitFactory takes.
 */
package com.app.willdone.client.di.module;

import com.base.net.config.NetConfig;
import com.base.net.interceptor.AuthInterceptor;
import com.base.net.interceptor.HttpLoggingInterceptor;
import com.base.net.interceptor.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<NetConfig> configProvider;

    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private final Provider<RequestInterceptor> interceptorProvider;

    private final Provider<AuthInterceptor> authInterceptorProvider;

    public OkHttpClientFactory(
            NetworkModule module,
            Provider<NetConfig> configProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<RequestInterceptor> interceptorProvider,
            Provider<AuthInterceptor> authInterceptorProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.interceptorProvider = interceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each call re-reads every provider and asks the module again, because this class keeps no
        // built client of its own.
        return provideOkHttpClient(module, configProvider, loggingInterceptorProvider, interceptorProvider, authInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(
            NetworkModule module,
            Provider<NetConfig> configProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<RequestInterceptor> interceptorProvider,
            Provider<AuthInterceptor> authInterceptorProvider) {
        // Providers are resolved in parameter order: config, then the logging interceptor, the
        // request interceptor and the auth interceptor.
        return provideOkHttpClient(module, configProvider.get(), loggingInterceptorProvider.get(), interceptorProvider.get(), authInterceptorProvider.get());
    }

    public static OkHttpClientFactory create(
            NetworkModule module,
            Provider<NetConfig> configProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<RequestInterceptor> interceptorProvider,
            Provider<AuthInterceptor> authInterceptorProvider) {
        return new OkHttpClientFactory(module, configProvider, loggingInterceptorProvider, interceptorProvider, authInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(
            NetworkModule module, NetConfig config, HttpLoggingInterceptor loggingInterceptor, RequestInterceptor interceptor,
            AuthInterceptor authInterceptor) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so callers never receive a null client.
        return Preconditions.checkNotNull(module.provideOkHttpClient(config, loggingInterceptor, interceptor, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
