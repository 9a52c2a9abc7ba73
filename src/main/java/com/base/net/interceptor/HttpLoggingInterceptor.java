/*
 * Times each call around chain.proceed and writes request and outcome lines at debug level under
 * one tag; the request passes through unchanged.
 */
package com.base.net.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL, and its answer's status and time, or the failure.
 */
public class HttpLoggingInterceptor implements Interceptor {

    private static final String TAG = "HttpLog";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        // nanoTime is monotonic, so changes to the wall clock don't skew the elapsed time.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED " + request.url() + ": " + e);
            // Rethrown so the caller still sees the failure; only the log line is added.
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)");
        return response;
    }
}
