/*
 * Reads application settings from the manifest and checks whether this app owns the top task. Both
 * methods query Android system services through the given Context; they keep no state of their
 * own.
 */
package com.base.core.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * @description 应用配置信息工具类
 */

public class AppMetaUtils {

    public static String getMetaDataString(Context context, String key) {
        String value = "";
        try {
            // A manifest with no meta-data entries yields a null Bundle. Non-string values such as
            // integers come back through toString. A missing key or a failed package lookup leaves
            // the result as "".
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object object = metaData == null ? null : metaData.get(key);
            if (object != null) {
                value = object.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * app是否在前台运行
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested. A null or empty list counts as "not in
        // foreground".
        if (null == am.getRunningTasks(1) || am.getRunningTasks(1).isEmpty()) {
            return false;
        }
        ActivityManager.RunningTaskInfo task = am.getRunningTasks(1).get(0);
        if (null == task) {
            return false;
        }
        // The app is in the foreground when the top activity of that task belongs to this app's
        // package.
        return task.topActivity.getPackageName().equals(context.getPackageName());
    }
}
