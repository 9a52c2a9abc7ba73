package com.base.net.interceptor;

import dagger.internal.Factory;

/**
 * Dagger factory for HttpLoggingInterceptor; each get builds a new one.
 */
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {

    private static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

    @Override
    public HttpLoggingInterceptor get() {
        return new HttpLoggingInterceptor();
    }

    public static LoggingInterceptorFactory create() {
        return INSTANCE;
    }
}
