package com.base.net.config;

import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * How the HTTP client is built. The server's base URL is a setting: it is set once with
 * setBaseUrl before the first Retrofit is built, or given as the system property willdone.baseUrl,
 * and the API paths are relative to it.
 */
public class NetConfig {

    private static final long TIMEOUT_SECONDS = 30;

    private static volatile String baseUrl;

    private final CookieJar cookieJar;

    public NetConfig(CookieJar cookieJar) {
        this.cookieJar = cookieJar;
    }

    /**
     * The URL the API paths are resolved against, ending with "/", e.g. "http://host:port/".
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        String url = baseUrl == null || baseUrl.isEmpty() ? System.getProperty("willdone.baseUrl") : baseUrl;
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("NetConfig.setBaseUrl has not been called");
        }
        return url;
    }

    /**
     * A client builder with the timeouts and the client's cookie store; interceptors are added by
     * the caller.
     */
    public OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(cookieJar);
    }

    /**
     * Retrofit on the base URL with Gson bodies and Observable results.
     */
    public static Retrofit newRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
