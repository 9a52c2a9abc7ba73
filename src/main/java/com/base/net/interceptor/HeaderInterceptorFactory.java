package com.base.net.interceptor;

import dagger.internal.Factory;

/**
 * Dagger factory for RequestInterceptor; each get builds a new one.
 */
public final class HeaderInterceptorFactory implements Factory<RequestInterceptor> {

    private static final HeaderInterceptorFactory INSTANCE = new HeaderInterceptorFactory();

    @Override
    public RequestInterceptor get() {
        return new RequestInterceptor();
    }

    public static HeaderInterceptorFactory create() {
        return INSTANCE;
    }
}
