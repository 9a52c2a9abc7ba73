package com.base.core.helper;

import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;

/**
 * @description Toolbar辅助类
 */
public class ToolbarUtils {
    /**
     * 设置导航按钮的最小宽度
     */
    public static void setNavButtonMinWidth(Toolbar toolbar, int minWidth) {
        Field field;
        try {
            // Looks up the private navigation button by name on the Toolbar class; a
            // missing field is logged and ignored.
            field = Toolbar.class.getDeclaredField("mNavButtonView");
            field.setAccessible(true);
            ImageButton navButtonView = (ImageButton) field.get(toolbar);
            // The button is null until it has been created, and then nothing changes.
            if (navButtonView == null) {
                return;
            }
            navButtonView.setMinimumWidth(minWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
