package com.base.net.interceptor;

import com.base.core.cache.UserSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Names the logged-in user on each request: the session's id as "userId" and its role as "role".
 * Without a saved login (id -1) the request goes out unchanged.
 */
public class AuthInterceptor implements Interceptor {

    private final UserSession session;

    public AuthInterceptor(UserSession session) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int id = session.getId();
        if (id != -1) {
            request = request.newBuilder()
                    .header("userId", String.valueOf(id))
                    .header("role", String.valueOf(session.getRole()))
                    .build();
        }
        return chain.proceed(request);
    }
}
