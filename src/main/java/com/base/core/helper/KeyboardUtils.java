/*
 * Hides the soft keyboard for a view's window and drops that view's focus first, so focus does not
 * stay on an input field.
 */
package com.base.core.helper;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public class KeyboardUtils {

    /**
     * 隐藏键盘
     *  @param context 上下文
     * @param view 当前焦点view
     */
    public static void hideKeyboard(@NonNull Context context, @NonNull View view) {
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view's window token picks the window whose keyboard is closed. Flags 0 hide it
            // however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
