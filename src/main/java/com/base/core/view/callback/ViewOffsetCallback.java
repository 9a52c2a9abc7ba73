/*
 * Receives a view's x and y offsets while they change and once they settle.
 */
package com.base.core.view.callback;

import android.view.View;

public interface ViewOffsetCallback {
    void onOffsetChanged(View view, int offsetX, int offsetY);

    void onOffsetSettled(View view, int offsetX, int offsetY);
}
