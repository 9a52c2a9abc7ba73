/*
 * Maps education level codes 1 to 6 to Chinese names; levelNames holds the same six names in code
 * order, so index i matches code i + 1.
 */
package com.module.common.enums;

import android.util.SparseArray;

import com.google.common.base.Strings;

public class EducationLevel {

    public static final String[] levelNames = {"小学", "初中", "高中", "大学", "硕士", "博士"};

    private static SparseArray<String> levelMap = new SparseArray<>(6);

    static {
        levelMap.put(1, "小学");
        levelMap.put(2, "初中");
        levelMap.put(3, "高中");
        levelMap.put(4, "大学");
        levelMap.put(5, "硕士");
        levelMap.put(6, "博士");
    }

    public static String getLevelName(int level) {
        // Codes outside 1 to 6 get null from the map, which nullToEmpty turns into "".
        return Strings.nullToEmpty(levelMap.get(level));
    }

}
