package com.base.core.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * @description Toast辅助类
 */

public class ToastUtils {

    public static void showToast(Context context,
                                 CharSequence text,
                                 int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        // Every toast from here is centered, with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Returns whether there was a message (callers stop on it): null means none. Empty text shows nothing.
     */
    public static boolean showToastIfNotEmpty(Context context,
                                              CharSequence text) {
        if (text==null||TextUtils.isEmpty(text)){return text!=null;} else {
            showToast(context, text, Toast.LENGTH_SHORT);
        return true;}
    }
}
