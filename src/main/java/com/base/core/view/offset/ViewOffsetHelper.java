/*
 * Stores a view together with a layout box of top, left, right and bottom, plus a saved copy of
 * left and bottom. setLeft and setBottom change only the current values. The constructor and
 * setPosition reset both the box and the saved copy, so the saved values always hold the last full
 * position set.
 */
package com.base.core.view.offset;

import android.view.View;

public class ViewOffsetHelper {
    private int layoutTop;
    private int layoutLeft;
    private int layoutRight;
    private int layoutBottom;
    private int savedLeft;
    private int savedBottom;
    private View view;

    /**
     * Parameters come in top, left, right, bottom order, unlike View.layout, which takes left,
     * top, right, bottom.
     */
    public ViewOffsetHelper(View view, int top, int left, int right, int bottom) {
        this.view = view;
        layoutTop = top;
        layoutLeft = left;
        layoutRight = right;
        layoutBottom = bottom;
        savedLeft = layoutLeft;
        savedBottom = layoutBottom;
    }

    public void setPosition(int top, int left, int right, int bottom) {
        this.layoutTop = top;
        this.layoutLeft = left;
        this.layoutRight = right;
        this.layoutBottom = bottom;
        savedLeft = layoutLeft;
        savedBottom = layoutBottom;
    }

    public int getTop() {
        return this.layoutTop;
    }

    public int getLeft() {
        return this.layoutLeft;
    }

    public void setLeft(int left) {
        this.layoutLeft = left;
    }

    public int getRight() {
        return this.layoutRight;
    }

    public int getBottom() {
        return this.layoutBottom;
    }

    public void setBottom(int bottom) {
        this.layoutBottom = bottom;
    }

    public int getSavedBottom() {
        return savedBottom;
    }

    public int getSavedLeft() {
        return savedLeft;
    }

    public View getView() {
        return this.view;
    }
}
