/*
 * Stores and reads strings and ints in one private SharedPreferences file. A missing key reads
 * back as "" or 0.
 */
package com.base.core.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @description 缓存辅助类
 */

public class PreferenceUtils {

    /**
     * Every method opens the file with this name, so all keys share one namespace.
     */
    private static String preferenceName = "appInfo";

    public static String getString(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // A missing key returns "" rather than null.
        return sharedPreferences.getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
        // apply() writes to disk asynchronously, but a later read in the same process already sees
        // the value.
        editor.putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // A missing key returns 0, which cannot be told apart from a stored 0.
        return sharedPreferences.getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value).apply();
    }
}
