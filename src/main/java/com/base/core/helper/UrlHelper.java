package com.base.core.helper;

import java.util.List;

/**
 * Tells server addresses (http/https) from local file paths.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    public static boolean isEmpty(String url) {
        return url == null || url.trim().isEmpty();
    }

    /**
     * True for an http or https address, e.g. "https://host/a.jpg"; false for "/sdcard/a.jpg".
     */
    public static boolean isRemoteUrl(String url) {
        if (isEmpty(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * True when every entry is a server address (an empty list included).
     */
    public static boolean isAllUrl(List<String> urls) {
        if (urls == null) {
            return true;
        }
        for (String url : urls) {
            if (!isRemoteUrl(url)) {
                return false;
            }
        }
        return true;
    }
}
