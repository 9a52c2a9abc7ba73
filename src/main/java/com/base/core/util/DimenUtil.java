package com.base.core.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Unit conversion and screen size helpers.
 */
public final class DimenUtil {

    private DimenUtil() {
    }

    /**
     * dp to pixels, rounded to the nearest pixel, e.g. 45dp at density 2.0 gives 90.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Width of the display in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}
