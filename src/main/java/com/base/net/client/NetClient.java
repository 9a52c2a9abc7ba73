package com.base.net.client;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.base.net.config.NetConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The app's one HTTP session. The server keeps the login in cookies; they are saved in the
 * "net_cookies" preferences, so a login outlives a restart, and reset drops them.
 */
public class NetClient {

    private static volatile NetClient instance;

    private final SavedCookieJar cookieJar;

    private final NetConfig config;

    private NetClient(Application application) {
        cookieJar = new SavedCookieJar(application.getSharedPreferences("net_cookies", Context.MODE_PRIVATE));
        config = new NetConfig(cookieJar);
    }

    public static NetClient getInstance(Application application) {
        if (instance == null) {
            synchronized (NetClient.class) {
                if (instance == null) {
                    instance = new NetClient(application);
                }
            }
        }
        return instance;
    }

    public NetConfig getConfig() {
        return config;
    }

    /**
     * Forgets the session, so the next request is made without the previous login.
     */
    public void reset() {
        cookieJar.clear();
    }

    /**
     * Cookies by name, domain and path. Each is saved as the URL it is read back against and its
     * Set-Cookie form.
     */
    private static final class SavedCookieJar implements CookieJar {

        private final SharedPreferences prefs;

        private final Map<String, Cookie> cookies = new ConcurrentHashMap<>();

        SavedCookieJar(SharedPreferences prefs) {
            this.prefs = prefs;
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                String saved = String.valueOf(entry.getValue());
                int split = saved.indexOf('\n');
                HttpUrl url = split < 0 ? null : HttpUrl.parse(saved.substring(0, split));
                Cookie cookie = url == null ? null : Cookie.parse(url, saved.substring(split + 1));
                if (cookie != null) {
                    cookies.put(entry.getKey(), cookie);
                }
            }
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> received) {
            SharedPreferences.Editor editor = prefs.edit();
            for (Cookie cookie : received) {
                String key = cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
                // A cookie that has already expired is the server deleting it.
                if (cookie.expiresAt() <= System.currentTimeMillis()) {
                    cookies.remove(key);
                    editor.remove(key);
                } else {
                    cookies.put(key, cookie);
                    editor.putString(key, url.scheme() + "://" + cookie.domain() + cookie.path() + "\n" + cookie);
                }
            }
            editor.apply();
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> matching = new ArrayList<>();
            long now = System.currentTimeMillis();
            Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Cookie> entry = it.next();
                Cookie cookie = entry.getValue();
                if (cookie.expiresAt() <= now) {
                    it.remove();
                    prefs.edit().remove(entry.getKey()).apply();
                } else if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
            return matching;
        }

        void clear() {
            cookies.clear();
            prefs.edit().clear().apply();
        }
    }
}
