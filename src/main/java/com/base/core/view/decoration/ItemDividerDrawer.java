/*
 * Places a divider drawable next to one child view, using the child's bounds, its margins and the
 * drawable's intrinsic size, then draws it onto the canvas.
 */
package com.base.core.view.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 华丽丽的分割线
 */
public class ItemDividerDrawer {

    /**
     * 绘制底部分割线，左右各延伸一个分割线宽度
     *
     * @param c           画布
     * @param divider     分割线的drawable
     * @param child       子view
     * @param layoutParam 子view的布局参数，获取margin
     */
    public static void drawBottomDividerWithCorners(Canvas c, Drawable divider, View child, ViewGroup.MarginLayoutParams layoutParam) {
        // For a child at left 10 and right 110 with margins of 4 and a 2-pixel-wide divider, the
        // strip runs from 4 to 116, which covers the corners where side dividers meet.
        int left = child.getLeft() - layoutParam.leftMargin - divider.getIntrinsicWidth();
        int right = child.getRight() + layoutParam.rightMargin + divider.getIntrinsicWidth();
        // The strip starts just below the bottom margin and is as tall as the divider's intrinsic
        // height.
        int top = child.getBottom() + layoutParam.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();

        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * 绘制左侧分割线，上下各延伸一个分割线高度
     *
     * @param c           画布
     * @param divider     分割线的drawable
     * @param child       子view
     * @param layoutParam 子view的布局参数，获取margin
     */
    public static void drawLeftDividerWithCorners(Canvas c, Drawable divider, View child, ViewGroup.MarginLayoutParams layoutParam) {

        int top = child.getTop() - layoutParam.topMargin - divider.getIntrinsicHeight();
        int bottom = child.getBottom() + layoutParam.bottomMargin + divider.getIntrinsicHeight();
        // right ends at the child's left edge minus its margin, so the strip sits wholly outside
        // the margin; for example, left 10, margin 4 and width 2 give a strip from 4 to 6.
        int left = child.getLeft() - layoutParam.leftMargin - divider.getIntrinsicWidth();
        int right = left + divider.getIntrinsicWidth();

        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * 绘制右侧分割线，上下各延伸一个分割线高度
     *
     * @param c           画布
     * @param divider     分割线的drawable
     * @param child       子view
     * @param layoutParam 子view的布局参数，获取margin
     */
    public static void drawRightDividerWithCorners(Canvas c, Drawable divider, View child, ViewGroup.MarginLayoutParams layoutParam) {
        int top = child.getTop() - layoutParam.topMargin - divider.getIntrinsicHeight();
        int bottom = child.getBottom() + layoutParam.bottomMargin + divider.getIntrinsicHeight();
        // Mirrors the left case outward from the right margin, with the same vertical overhang of
        // one divider height at each end.
        int left = child.getRight() + layoutParam.rightMargin;
        int right = left + divider.getIntrinsicWidth();

        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * 绘制底部分割线
     *
     * @param c           画布
     * @param divider     分割线的drawable
     * @param child       子view
     * @param layoutParam 子view的布局参数，获取margin
     */
    public static void drawBottomDivider(Canvas c, Drawable divider, View child, ViewGroup.MarginLayoutParams layoutParam) {

        // Unlike drawBottomDividerWithCorners, this strip spans only the child plus its side
        // margins, with no overhang.
        int left = child.getLeft() - layoutParam.leftMargin;
        int right = child.getRight() + layoutParam.rightMargin;
        int top = child.getBottom() + layoutParam.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();

        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }
}
