// Stand-in for the Umeng share SDK's ContextUtil (com.umeng.socialize.utils, share-core not served): the member the
// app calls, written from its caller. The application is the one the Android runtime reports as current.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {

    /**
     * The package name of the running application, or null when no application is running.
     */
    public static String getPackageName() {
        Context context = currentApplication();
        return context == null ? null : context.getPackageName();
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
