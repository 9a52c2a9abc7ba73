package com.base.net.interceptor;

import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AuthInterceptor; each get builds one on the session the provider gives.
 */
public final class InterceptorFactory implements Factory<AuthInterceptor> {

    private final Provider<UserSession> sessionProvider;

    public InterceptorFactory(Provider<UserSession> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public AuthInterceptor get() {
        return new AuthInterceptor(sessionProvider.get());
    }

    public static InterceptorFactory create(Provider<UserSession> sessionProvider) {
        return new InterceptorFactory(sessionProvider);
    }
}
