/*
 * Turns butler state codes 0 to 5 into display text; any other code gives an empty string, never
 * null.
 */
package com.module.butler.lookup;

import android.util.SparseArray;

import com.google.common.base.Strings;

public class ButlerStateLookup {
    private static final SparseArray<String> stateTexts = new SparseArray<>(6);

    static {
        stateTexts.put(0, "审核中");
        stateTexts.put(1, "服务中");
        stateTexts.put(2, "未通过");
        stateTexts.put(3, "已离职");
        stateTexts.put(4, "异常");
        stateTexts.put(5, "黑名单");
    }

    public static String getStateText(int state) {
        return Strings.nullToEmpty(stateTexts.get(state));
    }
}
