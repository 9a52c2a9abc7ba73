package com.base.core.util;

import android.util.Log;

/**
 * Log helpers: one method per level, tag and message as android.util.Log takes them.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
