package com.base.core.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

/**
 * Status bar helpers: screens draw under a see-through status bar and pad their top views by its
 * height.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Whether this system lets an app colour its status bar.
     */
    public static boolean isSupported(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Hides the status bar.
     */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void setTransparent(Activity activity) {
        if (!isSupported(activity)) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(0);
    }

    public static void setColor(Activity activity, int color) {
        if (!isSupported(activity)) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Moves the toolbar's content below the status bar.
     */
    public static void setToolbarPadding(Activity activity, Toolbar toolbar) {
        fitStatusBar(activity, toolbar);
    }

    /**
     * Adds the status bar height to the view's top padding, so its content starts below the bar.
     */
    public static void fitStatusBar(Activity activity, View view) {
        if (view == null || !isSupported(activity)) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        // A view of fixed height grows by the same amount, so its content keeps its room.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
