/*
 * Builds a StateListDrawable that shows one drawable while pressed, another while selected, and a
 * default otherwise.
 */
package com.base.core.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class SelectorDrawableUtils {

    /**
     * 创建selector背景
     *
     * @param pressedDrawable  按下效果
     * @param selectedDrawable 选中效果
     * @param defaultDrawable  默认效果
     */
    public static StateListDrawable createSelectorDrawable(Drawable pressedDrawable, Drawable selectedDrawable, Drawable defaultDrawable) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedDrawable);
        drawable.addState(new int[]{android.R.attr.state_selected, android.R.attr.state_enabled}, selectedDrawable);
        // StateListDrawable uses the first state set that matches. An empty set matches
        // everything, so it must come last. Because pressed comes first, a view that is both
        // pressed and selected shows pressedDrawable, and a disabled view always shows
        // defaultDrawable.
        drawable.addState(new int[]{}, defaultDrawable);
        return drawable;
    }

}
